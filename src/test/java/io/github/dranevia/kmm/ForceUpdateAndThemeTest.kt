/*
 * Three checks under the plain Application class instead of the app's own: decoding of the
 * force-update message, the theme options flow from reducer to mapper, and the colours
 * ThemeColors.AppTheme gives its content and the status bar. The theme flow passes a ThemeState
 * through the reducer, unwraps the StateResult and maps it to a ChangeThemeViewState. The colour
 * test composes the theme twice in one activity, capturing primary from inside the content.
 */
package io.github.dranevia.kmm

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.graphics.Color
import app.billing.reducers.BillingReducer
import app.pip.ThemeColors
import app.state.StateResult
import app.ui.state.ChangeThemeViewState
import app.ui.state.DomainMeta
import app.ui.state.Item
import appearance.AppTheme
import by.dramelio.player.iptv.R
import io.github.dranevia.kmm.change.theme.presentation.ThemeOptionsMapper
import io.github.dranevia.kmm.mvi.force.update.model.AppUpdatePriority
import io.github.dranevia.kmm.mvi.force.update.model.AppUpdateTransferModel
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import m0.ComposerImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import theme.ThemeLoadedMessage
import theme.ThemeSelectedMessage
import theme.ThemeState

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class ForceUpdateAndThemeTest {

    @Test
    fun forceUpdateMessageDecodesAndRejectsWhatItDoesNotKnow() {
        // Priority is read from its lower-case name and the version from version_code.
        assertEquals(
            AppUpdateTransferModel(AppUpdatePriority.HIGH, 120),
            Json.decodeFromString<AppUpdateTransferModel>("""{"priority":"high","version_code":120}"""),
        )
        // An unknown priority name fails instead of falling back to a default.
        assertThrows(SerializationException::class.java) {
            Json.decodeFromString<AppUpdateTransferModel>("""{"priority":"urgent","version_code":120}""")
        }
        // version_code has no default, so leaving it out fails.
        assertThrows(SerializationException::class.java) { Json.decodeFromString<AppUpdateTransferModel>("""{"priority":"low"}""") }
    }

    @Test
    fun themeOptionsListWithTheSelectedOneMarkedAndChoosingOneAppliesIt() {
        val reducer = BillingReducer(4)
        val mapper = ThemeOptionsMapper()
        val themes = listOf(AppTheme.SYSTEM, AppTheme.LIGHT, AppTheme.DARK)
        // Loading with SYSTEM selected fills both the options and the selection.
        val loaded = (reducer(ThemeState(emptyList(), null), ThemeLoadedMessage(themes, AppTheme.SYSTEM)) as StateResult).state as ThemeState
        // Expected rows in SYSTEM, LIGHT, DARK order, each with its title resource, selected flag
        // and theme.
        fun rows(vararg selected: Boolean) = ChangeThemeViewState(
            listOf(R.string.change_theme__system_theme, R.string.change_theme__light_theme, R.string.change_theme__dark_theme)
                .mapIndexed { i, title -> Item(title, selected[i], DomainMeta(themes[i])) },
        )
        assertEquals(rows(true, false, false), mapper.map(loaded))
        val chosen = (reducer(loaded, ThemeSelectedMessage(AppTheme.DARK)) as StateResult).state as ThemeState
        // Selecting DARK moves the mark; the list of options is unchanged.
        assertEquals(rows(false, false, true), mapper.map(chosen))
        // A selection that is not a theme mode lists nothing; options of other types are dropped.
        assertEquals(ChangeThemeViewState(emptyList()), mapper.map(chosen.copy(selectedTheme = "dark")))
        assertEquals(listOf(AppTheme.DARK), mapper.map(ThemeState(listOf("x", AppTheme.DARK), AppTheme.DARK)).items.map { it.domainMeta.theme })
    }

    @Test
    fun theAppThemeGivesItsContentTheChosenSchemeAndTintsTheStatusBar() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var primary: Color? = null
        fun show(dark: Boolean) {
            activity.setContent {
                // Runs inside the theme and records the primary colour it sees.
                val content = composableLambda(currentComposer, 1, true) { _: Composer, _: Int -> primary = MaterialTheme.colorScheme.primary }
                // Called with the current composer and the content; the fourth argument picks the
                // dark scheme.
                ThemeColors.AppTheme(0, currentComposer as ComposerImpl, content, dark, false)
            }
            ShadowLooper.idleMainLooper()
        }
        show(dark = true)
        assertEquals(Color(0xFFB6C4FF), primary)
        // The status bar gets the same colour as the scheme's primary.
        assertEquals(0xFFB6C4FF.toInt(), activity.window.statusBarColor)
        show(dark = false)
        // Setting the content again replaces the dark theme, and both primary and the status bar
        // follow.
        assertEquals(Color(0xFF304074), primary)
        assertEquals(0xFF304074.toInt(), activity.window.statusBarColor)
    }
}
