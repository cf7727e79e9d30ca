// Stand-in for compose foundation's Box in its compiled form under a shrunk holder (ac.foundation.layout, outside code that can't be had here).
package a

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer

object a_2 {

    /** Box(modifier, contentAlignment, propagateMinConstraints, content): placement is not computed. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun a(modifier: y0.n_2, contentAlignment: y0.e_2, propagateMinConstraints: Boolean, content: u0.a_2, composer: Composer, changed: Int) =
        Box(modifier) { content(this, composer, 6) }
}
