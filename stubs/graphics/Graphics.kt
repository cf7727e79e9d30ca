// Compose's Brush and packed colour values under shortened names (Compose stand-in).
package graphics

typealias Brush = androidx.compose.ui.graphics.Brush

object ColorValue {
    /** Color.Unspecified as its packed value. */
    const val Unspecified = 16L

    /** Color.copy(alpha) on a packed colour. */
    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = d1.r.b(color, alpha)
}
