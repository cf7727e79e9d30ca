// Stand-in for Compose's IntOffset(x, y) under its shortened (R8) name.
package aa

object c0_2 {
    /** x in the high and y in the low 32 bits. */
    @JvmStatic
    fun a(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
}
