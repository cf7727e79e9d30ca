/*
 * Passes each emitted value to sink together with emit's continuation, so emit suspends only when
 * sink does.
 */
package app.ui.scaffold

import coroutines.ContinuationAdapter
import intrinsics.CoroutineSingletons
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * A flow collector that hands each value to [sink], a compiled suspend lambda (the value, then a
 * continuation); kind 1 is the channels screen's state collector.
 */
class ForwardingCollector(@JvmField val sink: Any?, @JvmField val kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            val result = (sink as (Any?, Any?) -> Any?)(value, ContinuationAdapter(continuation))
            // A suspended result makes emit wait until sink resumes the adapter; any other result
            // is returned at once, and emit finishes without suspending.
            if (CoroutineSingletons.isSuspended(result)) COROUTINE_SUSPENDED else result
        }
    }
}
