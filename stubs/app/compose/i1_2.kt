// Stand-in for compose foundation's rowMeasurePolicy under a shrunk name (ac.foundation.layout, outside code that can't be had here).
package app.compose

import androidx.compose.runtime.Composer

object i1_2 {

    /** A row's measure policy: only its arrangement and alignment are kept, nothing is measured. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun a(horizontalArrangement: Any?, verticalAlignment: Any?, composer: Composer): Any = "Row($horizontalArrangement, $verticalAlignment)"
}
