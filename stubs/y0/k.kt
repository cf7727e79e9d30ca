// Stand-in for compose ui's Modifier companion under a shrunk name (ac.ui, outside code that can't be had here).
package y0

import androidx.compose.ui.Modifier

object k {

    /** Modifier (the empty modifier) */
    @JvmField
    val a: Modifier = Modifier
}
