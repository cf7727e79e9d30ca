// Compose ui's DrawScope and Stroke under renamed names (C): the draw scope stand-in (s1.LayoutNodeDrawScope) and
// the Compose stand-in's Stroke; nothing is drawn.
package drawing

import androidx.compose.ui.graphics.drawscope.Stroke

typealias DrawScope = s1.LayoutNodeDrawScope

/** Stroke(width, miter, cap, join) in its compiled form: [defaults] bit 1 gives width 0, bit 2 miter 4, bit 4 cap Butt (0), bit 8 join Miter (0). */
fun Stroke(cap: Int, join: Int, width: Float, miter: Float, defaults: Int): Stroke =
    Stroke(
        width = if (defaults and 1 != 0) 0f else width,
        miter = if (defaults and 2 != 0) 4f else miter,
        cap = androidx.compose.ui.graphics.StrokeCap(if (defaults and 4 != 0) 0 else cap),
        join = androidx.compose.ui.graphics.StrokeJoin(if (defaults and 8 != 0) 0 else join),
    )
