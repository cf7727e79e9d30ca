// Stand-in for compose ui's Size (ac.ui.geometry): width and height packed as two floats in a long.
package c1

object Size {
    /** The width. */
    @JvmStatic
    fun d(size: Long): Float = Float.fromBits((size ushr 32).toInt())

    /** The height. */
    @JvmStatic
    fun b(size: Long): Float = Float.fromBits(size.toInt())
}
