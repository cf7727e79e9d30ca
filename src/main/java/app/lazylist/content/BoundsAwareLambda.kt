/*
 * Lays out content at a size derived from two offsets: each offset is added to its start value,
 * clamped against the packed maxSize limits, and passed with no alignment lines to the holder's
 * measure scope.
 */
package app.lazylist.content

import foundation.lazylayout.MeasureScopeHolder
import kotlin.jvm.internal.Lambda
import ui.layout.constraints.SizeLimits

class BoundsAwareLambda(
    val scroller: MeasureScopeHolder,
    val maxSize: Long,
    val startX: Int,
    val startY: Int
) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        val offsetX = (o1 as Number).toInt()
        val offsetY = (o2 as Number).toInt()
        val content = o3 as (Any?) -> Unit

        val resolvedMaxW = SizeLimits.constrainWidth(offsetX + startX, maxSize)
        val resolvedMaxH = SizeLimits.constrainHeight(offsetY + startY, maxSize)

        return scroller.measureScope.layout(
            resolvedMaxW,
            resolvedMaxH,
            emptyMap(),
            content
        )
    }
}
