// Stand-in for material3's ColorScheme in its compiled form as the app's Java theme names it (ac.material3,
// outside code that can't be had here): every role as an ARGB colour in a long.
package app.ui.scaffold

import androidx.compose.ui.graphics.Color

/** The 36 colour roles of a Material 3 scheme, in material3's order. */
data class ColorScheme(
    val primary: Long,
    val onPrimary: Long,
    val primaryContainer: Long,
    val onPrimaryContainer: Long,
    val inversePrimary: Long,
    val secondary: Long,
    val onSecondary: Long,
    val secondaryContainer: Long,
    val onSecondaryContainer: Long,
    val tertiary: Long,
    val onTertiary: Long,
    val tertiaryContainer: Long,
    val onTertiaryContainer: Long,
    val background: Long,
    val onBackground: Long,
    val surface: Long,
    val onSurface: Long,
    val surfaceVariant: Long,
    val onSurfaceVariant: Long,
    val surfaceTint: Long,
    val inverseSurface: Long,
    val inverseOnSurface: Long,
    val error: Long,
    val onError: Long,
    val errorContainer: Long,
    val onErrorContainer: Long,
    val outline: Long,
    val outlineVariant: Long,
    val scrim: Long,
    val surfaceBright: Long,
    val surfaceContainer: Long,
    val surfaceContainerHigh: Long,
    val surfaceContainerHighest: Long,
    val surfaceContainerLow: Long,
    val surfaceContainerLowest: Long,
    val surfaceDim: Long,
) {
    /** The scheme as the Compose stand-in's ColorScheme. */
    fun toStandin() = androidx.compose.material3.ColorScheme(
        Color(primary), Color(onPrimary), Color(secondary), Color(background), Color(onBackground), Color(surface),
        Color(onSurface), Color(error), Color(onError), Color(surfaceVariant), Color(outline), Color(secondaryContainer),
        Color(tertiary), Color(tertiaryContainer), Color(surfaceContainerLowest),
    )
}
