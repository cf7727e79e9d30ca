package navigation

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.standin.ComposeStandin
import app.navigation.f0_2
import destinations.ImmutableLists
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class NavHostTest {

    @After
    fun stop() = org.koin.core.context.stopKoin()

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private class Screen(val route: String) : ImmutableLists() {
        override fun baseName() = route
        override fun pattern() = route
    }

    private class Item(screen: ImmutableLists, icon: Int, label: Int) : UiEffect(screen, icon, label)

    @Test
    fun navHostRecordsTheBarAndFollowsTheController() {
        val controller = f0_2()
        val items = linkedSetOf<UiEffect>(
            Item(Screen("tv"), android.R.drawable.ic_menu_add, android.R.string.ok),
            Item(Screen("lists"), android.R.drawable.ic_menu_delete, android.R.string.cancel),
        )
        activity.setContent { NavHost(controller, true, true, items, currentComposer, 0) }
        ShadowLooper.idleMainLooper()
        assertEquals(
            "NavItem [enabled, unselected] \"OK\" desc=\"OK\"\nNavItem [enabled, unselected] \"Cancel\" desc=\"Cancel\"",
            ComposeStandin.dump().lines().drop(1).joinToString("\n") { it.trim() }.trim(),
        )
        assertEquals("Icon desc=\"Cancel\" image=ic_menu_delete", ComposeStandin.find("Cancel")!!.children[1].line())
        // The back stack flow is collected through the compiled collectAsState; the bar follows it.
        controller.navigate("lists")
        ShadowLooper.idleMainLooper()
        assertEquals(true, ComposeStandin.find("Cancel")!!.selected)
        assertEquals(false, ComposeStandin.find("OK")!!.selected)
    }
}
