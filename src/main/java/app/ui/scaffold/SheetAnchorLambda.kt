/*
 * Serves three one-argument callbacks, chosen by mode. Mode 0 rebuilds the anchors of a bottom
 * sheet from a new layout size and moves the sheet to a value that still exists. Mode 1 draws a
 * horizontal stroke near the bottom edge of a draw scope. Any other mode forwards a Long and width
 * to a w.Transition. The target field holds a different type in each mode.
 */
package app.ui.scaffold

import kd.AndroidContext
import kotlin.jvm.internal.Lambda
import x.BorderStroke
import androidx.compose.ui.unit.Dp
import androidx.compose.material3.SheetValue

class SheetAnchorLambda(private val width: Float, private val mode: Int, private val target: Any?) : Lambda<Any?>(1),
    Function1<Any?, Any?> {

    /**
     * Always selects the stroke-drawing branch, with the BorderStroke as target.
     */
    constructor(width: Float, s: BorderStroke) : this(width, 1, s)

    override fun invoke(p1: Any?): Any? = when (mode) {
        0 -> {
            val layoutSize = (p1 as m2.k).a
            val holder = target as SheetStateHolder
            // SheetAnchorsBuilder fills the builder from width, the layout size and the holder,
            // and the resulting map becomes the candidate anchors.
            val anchorBuilder = AnchorMapBuilder()
            SheetAnchorsBuilder(width, layoutSize, holder).invoke(anchorBuilder)
            val anchorMap = anchorBuilder.anchors
            val newAnchors = MapAnchors(anchorMap)
            val sheetState = holder.state
            val ordinal = ((sheetState.currentValueState as m0.c0_2).value as SheetValue).ordinal
            // A sheet whose current value has ordinal 0 keeps Hidden. Otherwise the first of
            // PartiallyExpanded, Expanded or Hidden present in the new map is chosen. Example: a
            // map holding only Hidden and Expanded yields Expanded.
            var targetValue: SheetValue = SheetValue.Hidden
            if (ordinal != 0) {
                if (ordinal != 1 && ordinal != 2) {
                    // Any ordinal other than 0, 1 or 2 throws, so a new SheetValue entry would
                    // fail here.
                    throw androidx.fragment.app.c0_2(6)
                }
                targetValue = SheetValue.PartiallyExpanded
                if (!anchorMap.containsKey(targetValue)) {
                    targetValue = SheetValue.Expanded
                    if (!anchorMap.containsKey(targetValue)) {
                        targetValue = SheetValue.Hidden
                    }
                }
            }
            // Nothing happens when the anchors are unchanged, so a repeated size with equal
            // anchors leaves the sheet alone.
            if (sheetState.currentAnchors() != newAnchors) {
                (sheetState.anchorsState as m0.d1_2).setValue(newAnchors)
                val action = b1.b_2(
                    10,
                    sheetState,
                    targetValue,
                )
                val mutex = (sheetState.mutatorMutex as MutationLock).mutex
                // Runs the update under the mutex when it is free, otherwise only updates the value
                val locked = mutex.e(null)
                if (locked) {
                    try {
                        action.invoke()
                    } finally {
                        // Releasing in finally keeps the mutex free even if the action throws.
                        mutex.f(null)
                    }
                }
                if (!locked) {
                    sheetState.updateValue(targetValue)
                }
            }
            Unit
        }

        1 -> {
            val drawScope = p1 as s1.LayoutNodeDrawScope
            drawScope.a()
            // A zero width draws nothing.
            if (!Dp.a(width, 0.0f)) {
                val configHolder = drawScope.a
                // The stroke is width times configHolder.b(). The line is raised by half the
                // stroke from c1.Size.b of f() and spans from x 0 to c1.Size.d of f(). Example: a
                // factor of 2 and a width of 1 give a stroke of 2, raised by 1.
                val strokeWidth = configHolder.b() * width
                val top = c1.Size.b(configHolder.f()) - strokeWidth / 2
                f1.d_2.h0(
                    drawScope,
                    (target as BorderStroke).b,
                    AndroidContext.offset(0.0f, top),
                    AndroidContext.offset(c1.Size.d(configHolder.f()), top),
                    strokeWidth,
                    0.0f,
                    496,
                )
            }
            Unit
        }

        else -> {
            // p1 must be a Number; it is widened to Long and passed with width, but only when d()
            // returns false.
            val aspectRatio = (p1 as Number).toLong()
            val videoPlayerController = target as w.Transition
            if (!videoPlayerController.d()) {
                videoPlayerController.e(aspectRatio, width)
            }
            Unit
        }
    }

}
