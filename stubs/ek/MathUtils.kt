// Kotlin's Double.roundToInt under a renamed name (kotlin.math).
package ek

import kotlin.math.roundToInt

object MathUtils {
    @JvmStatic
    fun roundToInt(value: Double): Int = value.roundToInt()
}
