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

    /** Alignment.TopStart, as a box places by it */
    @JvmField
    val a: y0.Alignment = y0.BiasAlignment(-1f, -1f)

    /** Alignment.CenterVertically */
    @JvmField
    val C: Alignment.Vertical = Alignment.CenterVertically

    /** Alignment.BottomStart */
    @JvmField
    val f: Alignment = Alignment.BottomStart
}
