// Stand-in for Compose's IntOffset(x, y).
package aa

object IntOffset {
    /** x in the high and y in the low 32 bits. */
    @JvmStatic
    fun a(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
}
