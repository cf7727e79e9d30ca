/*
 * Holds four single-argument lambda bodies, and invoke picks one by caseIndex; the six captured
 * fields mean something different in each branch. Branch 0 places each placeable of an array,
 * branch 1 draws a filled shape, a border when the colors differ, and an animated check mark, and
 * branch 2 adds accessibility actions for a sheet. The last branch adds a counted list of items to
 * a LazyListScope. Branch 1 rebuilds the check path in the paths held by the captured
 * k0.CheckDrawingCache on every call.
 */
package app.compose

import android.graphics.Path
import app.ui.scaffold.a4_2
import androidx.compose.material3.SheetValue
import kotlin.jvm.internal.Lambda
import app.profile.IndexedItemGetter
import m0.r2_2
import app.playlist.screen.ChannelListItem
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.lazy.LazyListScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.collections.immutable.ImmutableList
import androidx.compose.ui.graphics.drawscope.Fill

/**
 * Placement, drawing, semantics and list-content lambda bodies merged into one class;
 * [caseIndex] selects the body.
 */
class ComposeLambdaFunction(
    @JvmField val capturedB: Any?,
    @JvmField val capturedC: Any?,
    @JvmField val capturedD: Any?,
    @JvmField val capturedE: Any?,
    @JvmField val capturedF: Any?,
    @JvmField val capturedA: Any?,
    @JvmField val caseIndex: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Any caseIndex other than 0, 1 or 2 runs the list branch, and every branch returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val placementScope = p1 as q1.r0_2
                val placeables = capturedB as Array<q1.s0_2?>
                var index = 0
                // index walks the placeable array and the capturedC list in step, so the list
                // needs at least as many entries as the array. A null array element fails the cast
                // to q1.s0_2.
                for (item in placeables) {
                    val placeable = item as q1.s0_2
                    BoxKt.placeInBox(
                        placementScope,
                        placeable,
                        (capturedC as List<*>)[index] as q1.i0_2,
                        (capturedD as q1.l0_2).getLayoutDirection(),
                        (capturedE as kotlin.jvm.internal.Ref.IntRef).element,
                        (capturedF as kotlin.jvm.internal.Ref.IntRef).element,
                        (capturedA as BoxMeasurePolicy).alignment,
                    )
                    index++
                }
                Unit
            }

            1 -> {
                val drawScope = p1 as f1.d_2
                // The border width is floored to a whole number, so 2.6 gives borderSize 2.0 and
                // halfBorder 1.0.
                val borderSize = Math.floor(drawScope.Q(k0.k0_2.c).toDouble()).toFloat()
                val background = ((capturedB as r2_2).value as d1.Color).a
                val content = ((capturedC as r2_2).value as d1.Color).a
                val cornerR = drawScope.Q(k0.k0_2.d)
                val halfBorder = borderSize / 2.0f
                val stroke = f1.h_2(0, 0, borderSize, 0.0f, 30)
                val all = c1.Size.d(drawScope.f())
                val sameColor = d1.Color.c(background, content)
                val fillStyle = Fill
                // When background and content are equal, one fill with both dimensions set to all
                // is drawn and no border is stroked.
                if (sameColor) {
                    f1.d_2.m(drawScope, background, 0L, pa.l.b(all, all), g9.v_2.a(cornerR, cornerR), fillStyle, 226)
                } else {
                    // Fill inside the border, then stroke the border on top.
                    val innerOffset = kd.l.a(borderSize, borderSize)
                    // Example: with all 48, borderSize 2 and cornerR 8, innerSide is 44 and
                    // innerRadius 6, while borderSide is 46 and borderRadius 7. The max keeps
                    // innerRadius at 0 when borderSize is larger than cornerR.
                    val innerSide = all - 2 * borderSize
                    val innerSize = pa.l.b(innerSide, innerSide)
                    val innerRadius = Math.max(0.0f, cornerR - borderSize)
                    f1.d_2.m(drawScope, background, innerOffset, innerSize, g9.v_2.a(innerRadius, innerRadius), fillStyle, 224)
                    val borderOffset = kd.l.a(halfBorder, halfBorder)
                    val borderSide = all - borderSize
                    val outerSize = pa.l.b(borderSide, borderSide)
                    val borderRadius = cornerR - halfBorder
                    f1.d_2.m(drawScope, content, borderOffset, outerSize, g9.v_2.a(borderRadius, borderRadius), stroke, 224)
                }
                val color = ((capturedD as r2_2).value as d1.Color).a
                val alpha = ((capturedE as w.TransitionAnimationState).B.value as Number).toFloat()
                val phase = ((capturedF as w.TransitionAnimationState).B.value as Number).toFloat()
                val fillStroke = f1.h_2(2, 0, borderSize, 0.0f, 26)
                val size = c1.Size.d(drawScope.f())
                val midX = ec.b_2.n(0.4f, 0.5f, phase)
                val midY = ec.b_2.n(0.7f, 0.5f, phase)
                val startY = ec.b_2.n(0.5f, 0.5f, phase)
                val endY = ec.b_2.n(0.3f, 0.5f, phase)
                val rem = capturedA as k0.CheckDrawingCache
                (rem.a as d1.AndroidPath).c()
                val path = rem.a
                val androidPath = path as d1.AndroidPath
                // Every point is a fraction of size, so the mark scales with the drawn area, and
                // the y values shift with phase through ec.b_2.n.
                androidPath.a.moveTo(0.2f * size, startY * size)
                val checkPath = androidPath.a
                checkPath.lineTo(midX * size, midY * size)
                checkPath.lineTo(0.8f * size, size * endY)
                val len = rem.b
                val measuredPath: Path?
                if (path != null) {
                    if (path !is d1.AndroidPath) {
                        throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
                    }
                    measuredPath = path.a
                } else {
                    measuredPath = null
                }
                // forceClosed false keeps the open check stroke from being joined back to its
                // start when its length is measured.
                len.a.setPath(measuredPath, false)
                val dest = rem.c
                (dest as d1.AndroidPath).c()
                // Copy the visible part of the check mark into the destination path.
                len.a(0.0f, len.a.length * alpha, dest)
                // The color is drawn at alpha 1.0; the mark appears gradually by trimming the path
                // length, not by fading the color.
                drawScope.w(rem.c, color, 1.0f, fillStroke, null, 3)
                Unit
            }

            2 -> {
                val semanticsScope = p1 as y1.SemanticsConfiguration
                val onDismiss = capturedF as Function0<*>
                val dismissAction = k0.x1_2(onDismiss, 0)
                y1.s_2.a
                val dismiss = y1.SemanticsActions.s
                val dismissLabel = capturedC as String
                semanticsScope.h(dismiss, y1.AccessibilityAction(dismissLabel, dismissAction))
                val sheetState = capturedB as a4_2
                val currentValue = (sheetState.c.f as m0.d1_2).value as SheetValue
                val partiallyExpanded = SheetValue.PartiallyExpanded
                val scope = capturedA as CoroutineScope
                // The dismiss action is added every time. Expand is offered only while the sheet
                // reads PartiallyExpanded, and partial expand only when it does not but the map
                // from sheetState.c.f() has PartiallyExpanded as a key.
                if (currentValue == partiallyExpanded) {
                    val expandAction = b0.p_2(sheetState, scope, sheetState, 2)
                    val expand = y1.SemanticsActions.q
                    val expandLabel = capturedD as String
                    semanticsScope.h(expand, y1.AccessibilityAction(expandLabel, expandAction))
                } else if ((sheetState.c.f().a as Map<*, *>).containsKey(partiallyExpanded)) {
                    val partialExpandAction = b1.b_2(12, sheetState, scope)
                    val partialExpand = y1.SemanticsActions.r
                    val partialExpandLabel = capturedE as String
                    semanticsScope.h(partialExpand, y1.AccessibilityAction(partialExpandLabel, partialExpandAction))
                }
                Unit
            }

            else -> {
                val lazyListScope = p1 as LazyListScope
                val items: List<*> = capturedB as ImmutableList<*>
                val size = items.size
                val contentType = IndexedItemGetter(items, 2)
                val callbackD = capturedD as Function1<*, *>
                val callbackE = capturedE as Function1<*, *>
                val callbackC = capturedC as Function1<*, *>
                val callbackF = capturedF as Function1<*, *>
                val callbackA = capturedA as Function1<*, *>
                // ChannelListItem receives the callbacks in the order C, D, E, F, A, which differs
                // from the field order, so captures must be matched by name rather than position.
                val itemContent = ChannelListItem(items, callbackC, callbackD, callbackE, callbackF, callbackA)
                // The item count is the size of the list at the time this body runs, and
                // IndexedItemGetter supplies the per-index contentType.
                lazyListScope.a(size, contentType, ComposableLambda(-632812321, itemContent, true))
                Unit
            }
        }
    }
}
