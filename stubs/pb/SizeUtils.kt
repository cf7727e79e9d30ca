// Stand-in for Coil's Dimension.toPx under a renamed name (internal to Coil): pixels, or for an undefined side
// the extreme that [scale] makes neutral (FILL: Int.MIN_VALUE, FIT: Int.MAX_VALUE).
package pb

import app.layout.size.PixelDimension
import coil.size.Scale
import xl.Dimension

object SizeUtils {
    @JvmStatic
    fun toPx(dimension: Dimension, scale: Scale): Int = when (dimension) {
        is PixelDimension -> dimension.px
        else -> if (scale == Scale.FILL) Int.MIN_VALUE else Int.MAX_VALUE
    }
}
