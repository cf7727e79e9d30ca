// Stand-in for kotlinx.coroutines' Flow.map operator class under a renamed name; kind 1 is the player
// settings' automatic picture-in-picture flag.
package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** [upstream] with each value mapped by [kind]: 1 gives whether it is true. */
class MappedFlow(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        check(kind == 1) { "Unknown kind $kind" }
        upstream.collect { collector.emit(it == true) }
    }
}
