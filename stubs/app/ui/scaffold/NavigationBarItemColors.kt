// Stand-in for material3's NavigationBarItemColors in a renamed package (ac.material3, outside code that can't be had here).
package app.ui.scaffold

/** Packed colours: selected icon [a] and text [b], indicator [c], unselected icon [d] and text [e], disabled icon [f] and text [g]. */
class NavigationBarItemColors(
    @JvmField val a: Long,
    @JvmField val b: Long,
    @JvmField val c: Long,
    @JvmField val d: Long,
    @JvmField val e: Long,
    @JvmField val f: Long,
    @JvmField val g: Long,
)
