// Stand-in for compose foundation's columnMeasurePolicy (its file class, in a renamed package) (ac.foundation.layout, outside code that can't be had here).
package app.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

/**
 * Gives a string naming its arguments, where Compose gives a MeasurePolicy.
 */
object ColumnKt {

    /** A column's measure policy: only its arrangement and alignment are kept, nothing is measured. */
    @JvmStatic
    fun columnMeasurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer): Any =
        "Column($verticalArrangement, $horizontalAlignment)"
}
