// Stand-in for material3's Typography in its compiled form, in a renamed package (ac.material3, outside code that can't be had here).
package app.ui.scaffold

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** A typography whose styles are read as fields. */
class CompiledTypography(@JvmField val typography: Typography) {

    /**
     * Only four of material3 Typography's fifteen styles are exposed here.
     */
    @JvmField val headlineMedium: TextStyle = typography.headlineMedium

    /** A tab's text. */
    @JvmField val titleSmall: TextStyle = typography.titleSmall

    /** A button's text. */
    @JvmField val labelLarge: TextStyle = typography.labelLarge

    @JvmField val labelMedium: TextStyle = typography.labelMedium
}
