// Stand-in for compose ui's Modifier companion under a renamed name (the Compose stand-in's).
package y0

import androidx.compose.ui.Modifier

object ModifierCompanion {

    /** Modifier (the empty modifier) */
    @JvmField
    val EMPTY: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}
