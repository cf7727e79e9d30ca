// Compose's packed colour values under shortened names (Compose stand-in).
package graphics

object ColorValue {
    /** Color.Unspecified as its packed value (d1.Color.h). */
    const val Unspecified = 16L

    /** [Unspecified] under the name d1's holder gives it. */
    const val UNSPECIFIED = Unspecified

    /** The overlay icons' tint: white on the black player (d1.Color.d). */
    @JvmField
    val IconTint: Long = d1.Color.d

    /** Color.copy(alpha) on a packed colour. */
    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = d1.Color.b(color, alpha)
}
