/*
 * Builds a navigation bar and its items from a set of destinations. Kind 1 reads the container and
 * content colors from the color scheme and draws the bar, with a kind 0 instance of this class as
 * its row content. Kind 0 reads the current back stack entry, takes its destination's route, and
 * emits one bar item for each destination. The item whose screen route equals that route is marked
 * as selected. Each item gets its own click action, composable icon and label slots, and a color
 * set in which unspecified scheme colors fall back to defaults.
 */
package navigation

import androidx.compose.foundation.layout.RowScope

import clicks.ClickAction

import app.navigation.NavController
import app.navigation.k

import app.ui.scaffold.ColorPalette
import app.ui.scaffold.ColorSchemeKt
import app.ui.scaffold.NavigationBarItemColors
import app.ui.scaffold.u0_2
import app.ui.scaffold.NavigationBarKt

import androidx.compose.runtime.Composer
import m0.p_2

class NavHostContent(
    val navController: NavController,
    val destinations: Set<BottomBarItem>,
    val kind: Int,
) : (Any, Composer, Int) -> Unit {

    override operator fun invoke(
        scope: Any,
        composer: Composer,
        changed: Int
    ) {
        when (this.kind) {
            0 -> {
                val rowScope = scope as RowScope
                // When the bits in 0xe are clear, the row scope is checked: 4 marks it changed and
                // 2 unchanged, so changed = 0 with an unchanged scope gives dirty = 2.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if (composer.f(rowScope)) 4 else 2)
                } else changed
                // 18 is 0b10010, which means the scope and the other tracked inputs are unchanged,
                // so the body is skipped if the composer allows it.
                if ((dirty and 0x5b) == 18 && composer.z()) {
                    composer.M()
                } else {
                    composer.R(-120375203)
                    val backStack = this.navController.D
                    var currentRoute: String? = null
                    val entryState = p_2.u(backStack, null, null, composer, 2)
                    composer.r(false)
                    // The entry may be null. With no entry or no destination, currentRoute stays
                    // null and no item matches unless its route is also null.
                    val entry = entryState.value as k?
                    if (entry != null) {
                        val destination = entry.b
                        if (destination != null) {
                            currentRoute = destination.A
                        }
                    }
                    // Items appear in the set's iteration order, and no destination can appear
                    // twice.
                    for (item in this.destinations) {
                        val selected = currentRoute == item.screen.route()
                        // Each item gets its own click action, bound to the controller and that
                        // item.
                        val onClick = ClickAction(1, this.navController, item)
                        // ContentSlot kind 0 supplies the icon and kind 1 the label, both wrapped
                        // as composable lambdas for the bar item.
                        val icon = u0.f_2.b(composer, -358689055, ContentSlot(item, 0))
                        val label = u0.f_2.b(composer, 575484158, ContentSlot(item, 1))
                        val colorScheme = ColorSchemeKt.LocalColorScheme
                        var selectedIconColor = (composer.k(colorScheme) as ColorPalette).n
                        var unselectedIconColor = (composer.k(colorScheme) as ColorPalette).o
                        var indicatorColor = (composer.k(colorScheme) as ColorPalette).f
                        var selectedTextColor = (composer.k(colorScheme) as ColorPalette).q
                        // Selected and unselected text take the same palette color q, so text
                        // color alone does not show which item is selected.
                        var unselectedTextColor = (composer.k(colorScheme) as ColorPalette).q
                        composer.R(-1618564327)
                        val unspecified = d1.Color.h
                        // The defaults come from the same palette and replace only those colors
                        // that equal the unspecified value.
                        val defaults: NavigationBarItemColors = u0_2.p(composer.k(colorScheme) as ColorPalette)
                        // Unspecified colors fall back to the defaults.
                        if (selectedIconColor == unspecified) {
                            selectedIconColor = defaults.selectedIconColor
                        }
                        if (selectedTextColor == unspecified) {
                            selectedTextColor = defaults.selectedTextColor
                        }
                        if (indicatorColor == unspecified) {
                            indicatorColor = defaults.selectedIndicatorColor
                        }
                        if (unselectedIconColor == unspecified) {
                            unselectedIconColor = defaults.unselectedIconColor
                        }
                        if (unselectedTextColor == unspecified) {
                            unselectedTextColor = defaults.unselectedTextColor
                        }
                        // The comparison is always false, so both disabled colors always come from
                        // the defaults.
                        val disabledIconColor = if (unspecified != unspecified) unspecified else defaults.disabledIconColor
                        val disabledTextColor = if (unspecified != unspecified) unspecified else defaults.disabledTextColor
                        val colors = NavigationBarItemColors(
                            selectedIconColor,
                            selectedTextColor,
                            indicatorColor,
                            unselectedIconColor,
                            unselectedTextColor,
                            disabledIconColor,
                            disabledTextColor
                        )
                        composer.r(false)
                        // dirty and 0xe passes the row scope's change state on to the item.
                        NavigationBarKt.navigationBarItem(
                            rowScope,
                            selected,
                            onClick,
                            icon,
                            null,
                            false,
                            label,
                            false,
                            colors,
                            null,
                            composer,
                            dirty and 0xe or 0x180c00
                        )
                    }
                }
            }

            else -> {
                // The container takes palette color p, and the content takes q, the same color
                // used for item text.
                val colorScheme = ColorSchemeKt.LocalColorScheme
                val containerColor = (composer.k(colorScheme) as ColorPalette).p
                val contentColor = (composer.k(colorScheme) as ColorPalette).q
                // The row content is a new kind 0 instance that shares this controller and this
                // destination set.
                NavigationBarKt.navigationBar(
                    null,
                    containerColor,
                    contentColor,
                    0.0f,
                    null,
                    u0.f_2.b(
                        composer,
                        -1902893912,
                        NavHostContent(this.navController, this.destinations, 0)
                    ),
                    composer,
                    196608
                )
            }
        }
    }
}
