// Stand-in for a flow operator's collector under a merged (R8) name (I): kind 2 hands each value
// through the transform to the downstream collector.
package collectors

import flow.ValueCollector
import foundation.FlowTransform

class TaggedCollector(@JvmField val kind: Int, private val downstream: ValueCollector, private val transform: FlowTransform) : ValueCollector {
    override suspend fun emit(value: Any?) = downstream.emit(transform.apply(value))
}
