package androidx.compose.runtime

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.standin.ComposeStandin
import app.navigation.f0_2
import destinations.ImmutableLists
import navigation.NavHost
import navigation.UiEffect
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

// A plain Application: the engine is tested apart from the app's start.
@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class ComposerTest {

    @After
    fun stop() = org.koin.core.context.stopKoin()

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /** A compiled-form composable: a remembered holder in a replaceable group, then a source-form Text. */
    private fun Counter(label: String, composer: Composer, changed: Int) {
        composer.startRestartGroup(100)
        composer.startReplaceableGroup(101)
        var holder = composer.rememberedValue()
        if (holder === Composer.Empty) {
            holder = arrayOf(label)
            composer.updateRememberedValue(holder)
        }
        composer.end(false)
        Text("$label ${(holder as Array<*>)[0]} ${composer.changed(label)}")
        composer.endRestartGroup()
    }

    @Test
    fun compiledFormKeepsSlotsAcrossRecomposition() {
        val label = mutableStateOf("a")
        val seen = ArrayList<Any?>()
        activity.setContent {
            Counter(label.value, currentComposer, 0)
            seen += currentComposer.run { startReplaceableGroup(7); rememberedValue().also { if (it === Composer.Empty) updateRememberedValue(Any()); end(false) } }
        }
        assertEquals("Text \"a a true\"", ComposeStandin.dump().lines()[1].trim())
        label.value = "b"
        ShadowLooper.idleMainLooper()
        // The holder made in the first pass survives; changed() saw "a" before "b".
        assertEquals("Text \"b a true\"", ComposeStandin.dump().lines()[1].trim())
        label.value = "b"
        ShadowLooper.idleMainLooper()
        assertEquals(2, seen.size)
        label.value = "c"
        ShadowLooper.idleMainLooper()
        assertSame(Composer.Empty, seen[0])
        assertSame(seen[1], seen[2])
    }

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
