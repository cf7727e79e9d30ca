// Kotlin's RangesKt under a shrunk name (kotlin.ranges): the real functions do the work.
package uh

object h_2 {
    @JvmStatic
    fun k(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    /** coerceAtLeast */
    @JvmStatic
    fun g(value: Float, minimumValue: Float): Float = value.coerceAtLeast(minimumValue)

    /** coerceAtMost */
    @JvmStatic
    fun h(value: Float, maximumValue: Float): Float = value.coerceAtMost(maximumValue)

    /** coerceIn */
    @JvmStatic
    fun j(value: Float, minimumValue: Float, maximumValue: Float): Float = value.coerceIn(minimumValue, maximumValue)
}
