// Compose's arrangements and fixed padding under shortened names (Compose stand-in).
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

typealias HorizontalArrangement = Arrangement.Horizontal

typealias VerticalArrangement = Arrangement.Vertical

object Arrangements {
    @JvmField
    val top: VerticalArrangement = Arrangement.Top
}

/** Padding of the given sides, in dp. */
fun FixedPadding(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
