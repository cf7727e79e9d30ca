// Stand-in for material3's Typography in its full constructor form, and LocalTypography under a renamed name (ac.material3, outside code that can't be had here).
package app.ui.scaffold

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import app.thunk.TextStyleState

/** The fifteen text styles of a Material 3 type scale, largest first. */
data class Typography(
    val displayLarge: TextStyleState,
    val displayMedium: TextStyleState,
    val displaySmall: TextStyleState,
    val headlineLarge: TextStyleState,
    val headlineMedium: TextStyleState,
    val headlineSmall: TextStyleState,
    val titleLarge: TextStyleState,
    val titleMedium: TextStyleState,
    val titleSmall: TextStyleState,
    val bodyLarge: TextStyleState,
    val bodyMedium: TextStyleState,
    val bodySmall: TextStyleState,
    val labelLarge: TextStyleState,
    val labelMedium: TextStyleState,
    val labelSmall: TextStyleState,
) {
    /** bodyLarge as the Text stand-in takes it: nothing is drawn, so no style values are kept. */
    val bodyStyle: TextStyle get() = TextStyle.Default
}

/**
 * Unprovided, this gives ThemeTypography.AppTypography, where material3's LocalTypography defaults
 * to Typography().
 */
object TypographyLocals {
    /** LocalTypography: the app's type scale, as its theme provides it. */
    @JvmField
    val localTypography: ProvidableCompositionLocal<Typography> = staticCompositionLocalOf { app.pip.ThemeTypography.AppTypography }
}
