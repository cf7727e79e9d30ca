// Stand-in for compose foundation's rowMeasurePolicy (its file class, in a renamed package) (ac.foundation.layout, outside code that can't be had here).
package app.compose

import androidx.compose.runtime.Composer

/**
 * Gives a string, not Compose's MeasurePolicy.
 */
object RowKt {

    /** A row's measure policy: only its arrangement and alignment are kept, nothing is measured. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun rowMeasurePolicy(horizontalArrangement: Any?, verticalAlignment: Any?, composer: Composer): Any = "Row($horizontalArrangement, $verticalAlignment)"
}
