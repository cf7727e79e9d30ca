// Stand-in for Compose's Constraints under a renamed name: the max width (high 32 bits) and max height
// packed in a long.
package app.unit

/**
 * Keeps no minimums, unlike Compose's Constraints.
 */
data class Constraints(@JvmField val value: Long) {
    companion object {
        @JvmStatic
        fun getMaxWidth(value: Long): Int = (value shr 32).toInt()

        @JvmStatic
        fun getMaxHeight(value: Long): Int = value.toInt()
    }
}
