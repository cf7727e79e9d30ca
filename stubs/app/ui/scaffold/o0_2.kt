// Stand-in for material3's LocalColorScheme under a shrunk name (ac.material3, outside code that can't be had here).
package app.ui.scaffold

import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object o0_2 {

    /** LocalColorScheme; the light scheme unless a theme provides one. */
    @JvmField
    val a: ProvidableCompositionLocal<m0_2> = staticCompositionLocalOf { m0_2(lightColorScheme()) }
}
