// Stand-in for Compose's geometry Size under a renamed name: width and height floats packed in a long.
package app.geometry

data class SizeUtils(@JvmField val packedValue: Long) {
    companion object {
        /** Size.Unspecified: both sides NaN. */
        const val UNSPECIFIED = 0x7fc00000_7fc00000L

        @JvmStatic
        fun pack(width: Float, height: Float): Long = pa.l.b(width, height)

        @JvmStatic
        fun width(packed: Long): Float = c1.Size.d(packed)

        @JvmStatic
        fun height(packed: Long): Float = c1.Size.b(packed)

        @JvmStatic
        fun isEmpty(packed: Long): Boolean = width(packed) <= 0f || height(packed) <= 0f
    }
}
