// Stand-in for kotlinx.coroutines' SafeCollector (kx.coroutines.flow.internal, outside code that can't be had here).
package flowsupport

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

/** Passes values on to [collector]; once released ([releaseIntercepted]) it takes no more. */
class CheckedCollector(
    @JvmField val collector: FlowCollector<Any?>,
    @JvmField val collectContext: CoroutineContext,
) : FlowCollector<Any?> {

    private var released = false

    /**
     * Unlike SafeCollector, this does not check that emits keep collectContext.
     */
    override suspend fun emit(value: Any?) {
        check(!released) { "Flow invariant is violated: emission after the flow block completed" }
        collector.emit(value)
    }

    fun releaseIntercepted() {
        released = true
    }
}
