/*
 * Whole-number percentage kept in 0..100 and built only through valueOfOrNull, with arithmetic,
 * comparison and a fractional form.
 */
package by.dramelio.player.iptv.feature.billing.domain.model

@JvmInline
value class Percent private constructor(
    val `value`: UInt,
) {
    init {
        check(value in PERCENT_RANGE) { "Percent value must be in range $PERCENT_RANGE" }
    }

    operator fun minus(other: Percent): Percent = Percent(value = this.value - other.value)

    /**
     * A sum above 100, such as 60 plus 50, fails the init check and throws.
     */
    operator fun plus(other: Percent): Percent = Percent(value = this.value + other.value)

    operator fun compareTo(other: Percent): Int = this.value.compareTo(other.value)

    /**
     * Divides by 100, so 25 gives 0.25.
     */
    fun floatValue(): Double = this.value.toFloat() / FLOAT_DELIMITER

    companion object {
        private const val FLOAT_DELIMITER = 100.0

        private val PERCENT_RANGE = 0u..100u

        /**
         * Returns null rather than throwing for input such as -5 or 101.
         */
        fun valueOfOrNull(value: Int): Percent? {
            return if (value >= 0 && value.toUInt() in PERCENT_RANGE) {
                Percent(value = value.toUInt())
            } else {
                null
            }
        }
    }
}
