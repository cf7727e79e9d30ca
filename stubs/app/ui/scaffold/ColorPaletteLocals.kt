// Stand-in for material3's LocalColorScheme under a renamed name (ac.material3, outside code that can't be had here):
// the same local (ColorSchemeKt.LocalColorScheme) that the shrunk names read, so a theme's colours reach both.
package app.ui.scaffold

object ColorPaletteLocals {
    /** LocalColorScheme; the light scheme unless a theme provides one. */
    @JvmField
    val localColorPalette = ColorSchemeKt.LocalColorScheme
}
