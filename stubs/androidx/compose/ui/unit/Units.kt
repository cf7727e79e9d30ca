// Stand-in for Jetpack Compose (a renderer the project cannot run): dp/sp values, no density conversion.
package androidx.compose.ui.unit

@JvmInline
value class Dp(val value: Float) : Comparable<Dp> {
    operator fun plus(other: Dp) = Dp(value + other.value)
    operator fun minus(other: Dp) = Dp(value - other.value)
    operator fun unaryMinus() = Dp(-value)
    operator fun times(other: Float) = Dp(value * other)
    operator fun times(other: Int) = Dp(value * other)
    operator fun div(other: Float) = Dp(value / other)
    operator fun div(other: Int) = Dp(value / other)
    operator fun div(other: Dp): Float = value / other.value
    override fun compareTo(other: Dp) = value.compareTo(other.value)
    override fun toString() = "$value.dp"

    /** The value, under its shrunk (R8) name. */
    val a: Float get() = value

    companion object {
        /** Dp equality on raw values, as compiled code calls it. */
        @JvmStatic
        fun a(first: Float, second: Float): Boolean = first == second
    }
}

val Int.dp: Dp get() = Dp(toFloat())
val Float.dp: Dp get() = Dp(this)
val Double.dp: Dp get() = Dp(toFloat())

data class DpSize(val width: Dp, val height: Dp)

@JvmInline
value class TextUnit(val value: Float) {
    override fun toString() = if (value.isNaN()) "Unspecified" else "$value.sp"

    companion object {
        val Unspecified = TextUnit(Float.NaN)
    }
}

val Int.sp: TextUnit get() = TextUnit(toFloat())
val Float.sp: TextUnit get() = TextUnit(this)
val Double.sp: TextUnit get() = TextUnit(toFloat())

/** A position in whole pixels. */
data class IntOffset(val x: Int, val y: Int)
