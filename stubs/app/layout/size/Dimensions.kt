// Stand-ins for Coil's Dimension.Pixels and a zero dimension.
package app.layout.size

import xl.Dimension

object ZeroDimension : Dimension()

data class PixelDimension(val px: Int) : Dimension()

/** A side with no size given (Coil's Dimension.Undefined). */
object UndefinedDimension : Dimension()
