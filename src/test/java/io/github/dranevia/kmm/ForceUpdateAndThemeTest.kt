package io.github.dranevia.kmm

import app.billing.reducers.BillingReducer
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import theme.ThemeLoadedMessage
import theme.ThemeSelectedMessage
import theme.ThemeState

class ForceUpdateAndThemeTest {

    @Test
    fun forceUpdateMessageDecodesAndRejectsWhatItDoesNotKnow() {
        assertEquals(
            AppUpdateTransferModel(AppUpdatePriority.HIGH, 120),
            Json.decodeFromString<AppUpdateTransferModel>("""{"priority":"high","version_code":120}"""),
        )
        assertThrows(SerializationException::class.java) {
            Json.decodeFromString<AppUpdateTransferModel>("""{"priority":"urgent","version_code":120}""")
        }
        assertThrows(SerializationException::class.java) { Json.decodeFromString<AppUpdateTransferModel>("""{"priority":"low"}""") }
    }

    @Test
    fun themeOptionsListWithTheSelectedOneMarkedAndChoosingOneAppliesIt() {
        val reducer = BillingReducer(4)
        val mapper = ThemeOptionsMapper()
        val themes = listOf(AppTheme.SYSTEM, AppTheme.LIGHT, AppTheme.DARK)
        val loaded = (reducer(ThemeState(emptyList(), null), ThemeLoadedMessage(themes, AppTheme.SYSTEM)) as StateResult).state as ThemeState
        fun rows(vararg selected: Boolean) = ChangeThemeViewState(
            listOf(R.string.change_theme__system_theme, R.string.change_theme__light_theme, R.string.change_theme__dark_theme)
                .mapIndexed { i, title -> Item(title, selected[i], DomainMeta(themes[i])) },
        )
        assertEquals(rows(true, false, false), mapper.map(loaded))
        val chosen = (reducer(loaded, ThemeSelectedMessage(AppTheme.DARK)) as StateResult).state as ThemeState
        assertEquals(rows(false, false, true), mapper.map(chosen))
        // A selection that is not a theme mode lists nothing; options of other types are dropped.
        assertEquals(ChangeThemeViewState(emptyList()), mapper.map(chosen.copy(selectedTheme = "dark")))
        assertEquals(listOf(AppTheme.DARK), mapper.map(ThemeState(listOf("x", AppTheme.DARK), AppTheme.DARK)).items.map { it.domainMeta.theme })
    }
}
