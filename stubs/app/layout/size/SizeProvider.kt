// Stand-in for Coil's size resolver as the app's copy calls it (the size for given constraints), with Coil's own dimensions.
package app.layout.size

import cb.SizeConstraints
import coil.size.Dimension

internal interface SizeProvider {
    fun size(constraints: SizeConstraints): Size
}

/** A dimension of [px] pixels. */
internal fun PixelDimension(px: Int): Dimension = Dimension(px)

/** The dimension of no fixed size. */
internal val ZeroDimension: Dimension = Dimension.Undefined
