// Stand-in for compose ui's Alignment.Companion under a shrunk name (ac.ui, outside code that can't be had here).
package y0

import androidx.compose.ui.Alignment

object b_2 {

    /** Alignment.Start */
    @JvmField
    val D: Alignment.Horizontal = Alignment.Start

    /** Alignment.CenterHorizontally */
    @JvmField
    val E: Alignment.Horizontal = Alignment.CenterHorizontally

    /** Alignment.BottomStart */
    @JvmField
    val f: Alignment = Alignment.BottomStart
}
