/*
 * Pairs a brush with an alpha as a BrushStyleSpec whose color is always ColorValue.Unspecified,
 * and gives it value equality over the brush and the alpha.
 */
package app.brush

import androidx.compose.ui.graphics.Brush
import graphics.ColorValue

class BrushStyle(
    override val brush: Brush,
    override val alpha: Float,
) : BrushStyleSpec {
    override val color: Long
        get() = ColorValue.Unspecified

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrushStyle) return false

        if (brush != other.brush) return false
        // compareTo is used instead of !=, so NaN alphas count as equal and 0.0f differs from
        // -0.0f. This matches the Float.hashCode used below.
        if (alpha.compareTo(other.alpha) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = brush.hashCode()
        result = 31 * result + alpha.hashCode()
        return result
    }

    override fun toString(): String {
        return "BrushStyle(value=$brush, alpha=$alpha)"
    }
}
