// Stand-in for the suspend block of kotlinx.coroutines' scopedFlow (kx.coroutines.flow.internal, outside code that can't be had here).
package flowsupport

import kotlinx.coroutines.flow.FlowCollector
import flows.SourceFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Runs [source] in a scope, emitting to [collector]. */
class ForwardingBlock(
    @JvmField val source: SourceFlow,
    @JvmField val collector: FlowCollector<Any?>,
    @JvmField val completion: Continuation<*>?,
) {

    suspend fun invoke(scope: CoroutineScope) {
        source.invoke(scope, collector)
    }
}
