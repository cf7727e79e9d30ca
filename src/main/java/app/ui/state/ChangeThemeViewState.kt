/*
 * Immutable view state holding the list of theme Items to display.
 */
package app.ui.state

data class ChangeThemeViewState(
    val items: List<Item>
)
