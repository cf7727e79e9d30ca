// Stand-in for material3's NavigationBarItemColors in a renamed package (ac.material3, outside code that can't be had here).
package app.ui.scaffold

/** Packed colours of a navigation bar item. */
class NavigationBarItemColors(
    @JvmField val selectedIconColor: Long,
    @JvmField val selectedTextColor: Long,
    @JvmField val selectedIndicatorColor: Long,
    @JvmField val unselectedIconColor: Long,
    @JvmField val unselectedTextColor: Long,
    @JvmField val disabledIconColor: Long,
    @JvmField val disabledTextColor: Long,
)
