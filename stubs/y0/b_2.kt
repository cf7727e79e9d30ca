// Stand-in for compose ui's Alignment.Companion under a shrunk name (ac.ui, outside code that can't be had here).
package y0

object b_2 {

    /** Alignment.TopStart, as a box places by it */
    @JvmField
    val a: y0.Alignment = y0.BiasAlignment(-1f, -1f)
}
