// Stand-in for Compose's geometry Size under a renamed name (C): width and height floats packed in a long.
package app.geometry

data class SizeUtils(@JvmField val packed: Long) {
    companion object {
        @JvmField
        val UNSPECIFIED: Long = c1.PackedSize.UNSPECIFIED

        @JvmField
        val ZERO: Long = 0L

        @JvmStatic
        fun pack(width: Float, height: Float): Long = pa.l.b(width, height)

        @JvmStatic
        fun width(packed: Long): Float = c1.f_2.d(packed)

        @JvmStatic
        fun height(packed: Long): Float = c1.f_2.b(packed)
    }
}
