// Stand-in for material3's ColorScheme and LocalColorScheme under renamed names (ac.material3, outside code that can't be had here).
package app.ui.scaffold

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** A colour scheme whose roles are read as packed colour values (Color.value as Long). */
class ColorPalette(@JvmField val scheme: ColorScheme) {
    @JvmField val primary: Long = scheme.primary.value.toLong()

    @JvmField val secondary: Long = scheme.secondary.value.toLong()
}

object ColorPaletteLocals {
    /** LocalColorScheme; the light scheme unless a theme provides one. */
    @JvmField
    val localColorPalette: ProvidableCompositionLocal<ColorPalette> = staticCompositionLocalOf { ColorPalette(lightColorScheme()) }
}
