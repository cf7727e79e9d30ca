// Stand-in for material3's Typography under a shrunk name (ac.material3, outside code that can't be had here).
package app.ui.scaffold

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** A typography whose styles are read by shrunk names. */
class g6_2(@JvmField val typography: Typography) {

    /** headlineMedium */
    @JvmField val e: TextStyle = typography.headlineMedium

    /** titleSmall (a tab's text) */
    @JvmField val i: TextStyle = typography.titleSmall

    /** labelLarge (a button's text) */
    @JvmField val j: TextStyle = typography.labelLarge

    /** labelMedium */
    @JvmField val m: TextStyle = typography.labelMedium
}
