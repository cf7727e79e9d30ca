/*
 * Supplies a square size whose sides both equal the longer screen side in pixels, read from the
 * context's display metrics.
 */
package app.layout.size

import android.content.Context
import m2.Constraints

internal class ScreenSizeProvider(private val context: Context) : SizeProvider {
    override fun size(constraints: Constraints): Size {
        val displayMetrics = context.resources.displayMetrics
        // Taking the larger side makes the result independent of orientation: a 1080 by 2400
        // display gives 2400 by 2400.
        return (Math.max(
            displayMetrics.widthPixels,
            displayMetrics.heightPixels
        )).let {
            PixelDimension(it).let { dimension ->
                Size(width = dimension, height = dimension)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (other is ScreenSizeProvider) && (context == other.context)
    }

    override fun hashCode(): Int {
        return context.hashCode()
    }
}
