// Stand-in for compose ui's Rect under its shrunk name (ac.ui.geometry).
package c1

/** A rectangle: left [a], top [b], right [c], bottom [d]. */
class d_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float) {
    companion object {
        /** Rect.Zero */
        @JvmField
        val e = d_2(0f, 0f, 0f, 0f)
    }
}
