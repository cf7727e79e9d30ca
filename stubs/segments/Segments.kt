// Stand-ins for Compose animation's vector spring specs under renamed names (C): a vector of values,
// one float spec a dimension, and what gives the spec of a dimension.
package segments

interface SegmentSpec {
    fun size(): Int

    fun valueAt(index: Int): Float
}

interface SegmentSpecView

/** A spring with [dampingRatio] and [stiffness] that stops within [visibilityThreshold]. */
data class SegmentSpecEntry(val dampingRatio: Float, val stiffness: Float, val visibilityThreshold: Float) : SegmentSpecView

interface SegmentSpecSource {
    operator fun get(index: Int): SegmentSpecView
}
