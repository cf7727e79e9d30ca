// Stand-ins for Compose foundation's lazy-layout pieces under renamed names (C): the default item key, the
// state of the range near the first visible item, and the measure scope a lazy layout lays out in.
package foundation.lazylayout

import app.measure.MeasureScope

/** getDefaultLazyLayoutKey: the key of an item that gives none. */
data class ItemKeyDefault(val index: Int)

/** LazyLayoutMeasureScope: lays out in [measureScope]. */
class MeasureScopeHolder(@JvmField val measureScope: LayoutMeasureScope = LayoutMeasureScope(MeasureScope()))

/** A measure scope whose layout takes alignment lines of any type. */
class LayoutMeasureScope(private val scope: MeasureScope) {
    fun layout(width: Int, height: Int, alignmentLines: Map<Any?, Any?>, placement: (Any?) -> Unit) =
        scope.layout(width, height, alignmentLines, placement)
}
