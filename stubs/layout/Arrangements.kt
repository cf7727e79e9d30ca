// Compose's top arrangement and fixed padding under shortened names (Compose stand-in).
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

object Arrangements {
    @JvmField
    val top: Arrangement.Vertical = Arrangement.Top
}

/** Padding of the given sides, in dp. */
fun FixedPadding(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
