// Stand-in for Compose foundation's column measurement under shortened (R8) names (a renderer the project cannot run): the box-with-constraints scope, a vertical arrangement with its spacing, a cross-axis alignment and the row/column policy built from them.
package a0

import androidx.compose.ui.Alignment

/** BoxWithConstraintsScope. */
interface v_2

/** A vertical arrangement; [a] is its spacing in dp. */
interface h_2 {
    fun a(): Float
}

/** Aligns children across the cross axis. */
class c0_2(alignment: Alignment.Horizontal)

/** A row (orientation 1) or column (2) policy; sizes are not computed, so none of its arguments is kept. */
class f1_2(
    orientation: Int,
    horizontalArrangement: Any?,
    verticalArrangement: h_2,
    spacing: Float,
    crossAxisAlignment: c0_2,
) : q1.j0_2
