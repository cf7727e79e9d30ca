// Stand-in for material3's LocalTypography (its file class, in a renamed package) (ac.material3, outside code that can't be had here).
package app.ui.scaffold

import androidx.compose.material3.Typography
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object TypographyKt {

    /** LocalTypography; the default typography unless a theme provides one. */
    @JvmField
    val LocalTypography: ProvidableCompositionLocal<CompiledTypography> = staticCompositionLocalOf { CompiledTypography(Typography()) }
}
