// Stand-ins for Compose's IntOffset and Constraints under renamed names (C): ints packed in a long,
// constraints as the max width (high 32 bits) and max height.
package app.unit

object PixelOffset {
    @JvmField
    val UNSPECIFIED: Long = 0L
}

data class Constraints(@JvmField val value: Long) {
    companion object {
        @JvmStatic
        fun getMaxWidth(value: Long): Int = (value shr 32).toInt()

        @JvmStatic
        fun getMaxHeight(value: Long): Int = value.toInt()
    }
}
