// Stand-in for Compose's geometry Size under a renamed name (C): width and height floats packed in a long.
package app.geometry

data class SizeUtils(@JvmField val packed: Long) {
    companion object {
        @JvmField
        val UNSPECIFIED: Long = pack(Float.NaN, Float.NaN)

        @JvmField
        val ZERO: Long = 0L

        @JvmStatic
        fun pack(width: Float, height: Float): Long =
            (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)

        @JvmStatic
        fun width(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

        @JvmStatic
        fun height(packed: Long): Float = Float.fromBits(packed.toInt())
    }
}
