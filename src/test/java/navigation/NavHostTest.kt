/*
 * Tests the navigation host composable and the view model that holds per-entry stores. The first
 * test builds a controller with two named routes and matching bar items, renders the host, and
 * checks from the ComposeStandin dump that selection starts on the start route and moves after
 * navigate. The second test registers two child stores, one under a null key, and checks that
 * clearing the owning store clears each child in insertion order and empties the map.
 */
package navigation

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.standin.ComposeStandin
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.navcompose.NavigatorHolder
import app.navigation.NavControllerViewModel
import app.navigation.RouteBuilder
import app.navigation.NavController
import app.support.CoreHelpers
import destinations.AppRoute
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * A plain Application replaces the app's own, so the app's startup code does not run in these
 * tests.
 */
@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class NavHostTest {

    /**
     * Stops any global Koin context after each test so the tests never share one.
     */
    @After
    fun stop() = org.koin.core.context.stopKoin()

    /**
     * This is built when the test class is constructed, and JUnit makes a fresh instance per test,
     * so each test gets its own activity. setup() drives it to the resumed state.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * The base name and the pattern are both the plain route string, so navigate("lists") below
     * reaches the Screen("lists") route.
     */
    private class Screen(val route: String) : AppRoute() {
        override fun baseName() = route
        override fun pattern() = route
    }

    /**
     * A concrete subclass, so bar items can be built from a route, a drawable resource and a
     * string resource.
     */
    private class Item(screen: AppRoute, icon: Int, label: Int) : BottomBarItem(screen, icon, label)

    @Test
    fun navHostRecordsTheBarAndFollowsTheController() {
        /**
         * The NavigatorHolder must be on the provider before the graph is built, because the
         * builder below is given that same provider.
         */
        val controller = NavController(activity).apply { navigatorProvider.addNavigator(NavigatorHolder()) }
        /**
         * "tv" is passed as the start route, which is why the OK item starts selected. The content
         * lambda ignores all four of its arguments.
         */
        controller.graph = RouteBuilder(controller.navigatorProvider, "tv", null).also { builder ->
            listOf("tv", "lists").forEach { CoreHelpers.addNamedRoute(builder, Screen(it), content = { _: Any?, _: Any?, _: Any?, _: Any? -> }) }
        }.build()
        /**
         * A linked set keeps insertion order, and that order fixes the order of the two NavItem
         * lines in the dump.
         */
        val items = linkedSetOf<BottomBarItem>(
            Item(Screen("tv"), android.R.drawable.ic_menu_add, android.R.string.ok),
            Item(Screen("lists"), android.R.drawable.ic_menu_delete, android.R.string.cancel),
        )
        activity.setContent { NavHost(controller, true, true, items, currentComposer, 0) }
        /**
         * Running the main looper lets composition and the controller's first entry settle before
         * the tree is read.
         */
        ShadowLooper.idleMainLooper()
        /**
         * The first dump line is dropped and each remaining line trimmed, leaving one line per bar
         * item. Labels and descriptions come from android.R.string.ok and cancel, and images come
         * from the drawables given to each item.
         */
        assertEquals(
            "NavItem [enabled, selected] \"OK\" desc=\"OK\" image=ic_menu_add\nNavItem [enabled, unselected] \"Cancel\" desc=\"Cancel\" image=ic_menu_delete",
            ComposeStandin.dump().lines().drop(1).joinToString("\n") { it.trim() }.trim(),
        )
        /**
         * Child 1 of the Cancel item is its Icon, which carries the same description as the label.
         */
        assertEquals("Icon desc=\"Cancel\" image=ic_menu_delete", ComposeStandin.find("Cancel")!!.children[1].line())
        // The current entry is collected through the compiled collectAsState; the bar follows it.
        controller.navigate("lists")
        ShadowLooper.idleMainLooper()
        /**
         * After navigation and a looper pass the selection has moved: Cancel (lists) is selected
         * and OK (tv) is not.
         */
        assertEquals(true, ComposeStandin.find("Cancel")!!.selected)
        assertEquals(false, ComposeStandin.find("OK")!!.selected)
    }

    @Test
    fun navControllerViewModelClearsEveryStoreWhenCleared() {
        // This store owns NavControllerViewModel, so clearing it later calls that view model's
        // onCleared.
        val owner = ViewModelStore()
        val viewModel = ViewModelProvider(owner, NavControllerViewModel.FACTORY)[NavControllerViewModel::class.java]
        val cleared = mutableListOf<String>()
        // A null key is included to show that it is stored, printed and cleared like any other
        // key.
        listOf("a", null).forEach { key ->
            val store = ViewModelStore()
            ViewModelProvider(store, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = object : ViewModel() {
                    override fun onCleared() {
                        // The string template turns a null key into the text "null", which is why
                        // the expected list holds "null" and not null.
                        cleared += "$key"
                    }
                } as T
            })[ViewModel::class.java]
            // Each child store goes into the view model's map under its key. Clearing the view
            // model must then clear every one of them.
            viewModel.viewModelStores[key] = store
        }
        // toString lists the keys in insertion order, with null printed as null.
        assertTrue(viewModel.toString().endsWith("} ViewModelStores (a, null)"))
        owner.clear()
        // The children are cleared in the order they were added: "a" first, then the null key.
        assertEquals(listOf("a", "null"), cleared)
        // The map itself is emptied, not only the stores in it.
        assertTrue(viewModel.viewModelStores.isEmpty())
    }
}
