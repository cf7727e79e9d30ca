/*
 * Turns a ThemeState into a ChangeThemeViewState with one item per ThemeMode in state.themes. Each
 * item gets the string for its mode, is marked selected when it equals the selected theme, and
 * carries the mode as DomainMeta.
 */
package io.github.dranevia.kmm.change.theme.presentation

import app.state.StateMapper2
import app.ui.state.ChangeThemeViewState
import app.ui.state.DomainMeta
import app.ui.state.Item
import themes.ThemeMode
import theme.ThemeState

class ThemeOptionsMapper : StateMapper2<ThemeState, ChangeThemeViewState> {

    override fun map(state: ThemeState): ChangeThemeViewState {
        // If the selected theme is not a ThemeMode, the result is an empty list rather than items
        // with none selected.
        val selectedTheme = state.selectedTheme as? ThemeMode ?: return ChangeThemeViewState(emptyList())
        // Entries that are not ThemeMode are dropped, and the order of state.themes is kept.
        val items = state.themes.filterIsInstance<ThemeMode>().map { theme ->
            Item(
                titleRes = when (theme) {
                    ThemeMode.SYSTEM -> R.string.change_theme__system_theme
                    ThemeMode.LIGHT -> R.string.change_theme__light_theme
                    ThemeMode.DARK -> R.string.change_theme__dark_theme
                },
                selected = theme == selectedTheme,
                domainMeta = DomainMeta(theme)
            )
        }
        return ChangeThemeViewState(items)
    }
}
