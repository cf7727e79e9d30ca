// Stand-in for material3's LocalColorScheme (its file class, in a renamed package) (ac.material3, outside code that can't be had here).
package app.ui.scaffold

import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object ColorSchemeKt {

    /** LocalColorScheme; the light scheme unless a theme provides one. */
    @JvmField
    val LocalColorScheme: ProvidableCompositionLocal<ColorPalette> = staticCompositionLocalOf { ColorPalette(lightColorScheme()) }
}
