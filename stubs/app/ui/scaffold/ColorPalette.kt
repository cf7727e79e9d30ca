// Stand-in for material3's ColorScheme and LocalColorScheme under renamed names (ac.material3, outside code that can't be had here):
// the same scheme (m0_2) and local (o0_2.a) that the shrunk names read, so a theme's colours reach both.
package app.ui.scaffold

typealias ColorPalette = m0_2

object ColorPaletteLocals {
    /** LocalColorScheme; the light scheme unless a theme provides one. */
    @JvmField
    val localColorPalette = o0_2.a
}
