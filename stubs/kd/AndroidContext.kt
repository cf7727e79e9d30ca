// Stand-in for Compose's Offset(x, y) under a renamed holder (ac.ui.geometry, outside code that can't be had here).
package kd

object AndroidContext {
    /** Offset(x, y), packed as two floats in a long. */
    @JvmStatic
    fun offset(x: Float, y: Float): Long = l.a(x, y)
}
