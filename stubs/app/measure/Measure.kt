// Stand-ins for Compose's layout measuring under renamed names (layout is not computed): a measure
// scope lays out at the size given, children measure to the max constraints.
package app.measure

import app.unit.Constraints

interface Alignment

object AlignmentDefaults {
    @JvmField
    val DEFAULT: Alignment = object : Alignment {}
}

/**
 * The placement block is neither kept nor run, so unlike Compose no child is ever placed.
 */
class MeasureResult(@JvmField val width: Int, @JvmField val height: Int, placement: (Any?) -> Any?)

class MeasureScope {
    fun layout(width: Int, height: Int, alignmentLines: Map<*, *>, placement: (Any?) -> Any?): MeasureResult =
        MeasureResult(width, height, placement)
}

interface MeasurePolicy {
    fun measure(measureScope: MeasureScope, list: List<*>, constraints: Long): MeasureResult
}

interface LayoutMeasurePolicy {
    fun measure(measureScope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult
}

class Placeable(@JvmField val width: Int, @JvmField val height: Int)

/** A child that takes the max size its constraints allow. */
open class Measurable {
    open fun measure(constraints: Long): Placeable = Placeable(Constraints.getMaxWidth(constraints), Constraints.getMaxHeight(constraints))
}
