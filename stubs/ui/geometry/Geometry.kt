// Compose UI's Offset (packed: x and y float bits in a long) and Rect under renamed names (C).
package ui.geometry

object Offset {
    @JvmStatic
    fun x(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    @JvmStatic
    fun y(packed: Long): Float = Float.fromBits(packed.toInt())

    @JvmStatic
    fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    /** -offset */
    @JvmStatic
    fun negate(packed: Long): Long = pack(-x(packed), -y(packed))
}

data class Rect(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    /** This rect moved by the packed [offset]. */
    fun translate(offset: Long): Rect {
        val dx = Offset.x(offset)
        val dy = Offset.y(offset)
        return Rect(left + dx, top + dy, right + dx, bottom + dy)
    }
}
