// Stand-in for compose foundation's Box in its compiled form under a shrunk holder (ac.foundation.layout, outside code that can't be had here).
package a

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.ComposableLambda

/**
 * propagateMinConstraints is ignored here, unlike in compose's Box.
 */
object a_2 {

    /** Box(modifier, contentAlignment, propagateMinConstraints, content): placement is not computed. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun a(modifier: Modifier, contentAlignment: y0.Alignment, propagateMinConstraints: Boolean, content: ComposableLambda, composer: Composer, changed: Int) =
        Box(modifier) { content(this, composer, 6) }
}
