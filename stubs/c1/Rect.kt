// Stand-in for compose ui's Rect (ac.ui.geometry).
package c1

/** A rectangle: left [a], top [b], right [c], bottom [d]. */
class Rect(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float) {
    companion object {
        /** Rect.Zero */
        @JvmField
        val e = Rect(0f, 0f, 0f, 0f)
    }
}
