// Stand-in for material3's ColorScheme under a renamed name (ac.material3, outside code that can't be had here).
package app.ui.scaffold

import androidx.compose.material3.ColorScheme

/** A colour scheme whose roles are read as packed colour values (Color.value as Long). */
class ColorPalette(@JvmField val scheme: ColorScheme) {

    /** primary (titles, ripples) */
    @JvmField val a: Long = scheme.primary.value.toLong()

    /** primary (a selected item's icon) */
    @JvmField val n: Long = scheme.primary.value.toLong()

    /** onSurface (an unselected item's icon, icon tints) */
    @JvmField val o: Long = scheme.onSurface.value.toLong()

    /** secondary (the selection indicator) */
    @JvmField val f: Long = scheme.secondary.value.toLong()

    /** onSurface (text and content on surfaces) */
    @JvmField val q: Long = scheme.onSurface.value.toLong()

    /** surface (containers) */
    @JvmField val p: Long = scheme.surface.value.toLong()

    /** primary and secondary under their full names (as ColorPalette) */
    val primary: Long get() = a

    val secondary: Long get() = f
}
