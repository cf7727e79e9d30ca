// Stand-in for compose foundation's columnMeasurePolicy under a shrunk name (ac.foundation.layout, outside code that can't be had here).
package a0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

/**
 * Returns a Pair where compose returns a MeasurePolicy.
 */
object z_2 {

    /** columnMeasurePolicy: nothing is measured, so the policy is the arrangement and alignment it is made of. */
    @JvmStatic
    fun a(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer): Any =
        verticalArrangement to horizontalAlignment
}
