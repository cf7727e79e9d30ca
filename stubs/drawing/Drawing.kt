// Compose ui's DrawScope, Fill and Stroke under renamed names (C): the draw scope stand-in (s1.e0_2) and
// the Compose stand-in's draw styles; nothing is drawn.
package drawing

import androidx.compose.ui.graphics.drawscope.Stroke

typealias DrawScope = s1.e0_2

object Fill {
    @JvmField
    val INSTANCE = androidx.compose.ui.graphics.drawscope.Fill
}

/** Stroke(width, miter, cap, join) in its compiled form; bit 1 of [defaults] defaults the miter (4). */
@Suppress("UNUSED_PARAMETER")
fun Stroke(cap: Int, join: Int, width: Float, miter: Float, defaults: Int): Stroke =
    Stroke(width = width, miter = if (defaults and 2 != 0) 4f else miter)
