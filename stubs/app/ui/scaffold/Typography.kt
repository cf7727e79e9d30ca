// Stand-in for material3's Typography in its full constructor form (ac.material3, outside code that can't be had here).
package app.ui.scaffold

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
)
