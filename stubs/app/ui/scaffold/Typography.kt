// Stand-in for material3's Typography and LocalTypography under renamed names (ac.material3, outside code that can't be had here).
package app.ui.scaffold

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle

/** A typography whose styles are read by renamed names. */
class Typography(@JvmField val typography: androidx.compose.material3.Typography) {
    /** bodyLarge */
    @JvmField val bodyStyle: TextStyle = typography.bodyLarge
}

object TypographyLocals {
    /** LocalTypography; the default typography unless a theme provides one. */
    @JvmField
    val localTypography: ProvidableCompositionLocal<Typography> =
        staticCompositionLocalOf { Typography(androidx.compose.material3.Typography()) }
}
