// kotlinx.coroutines' launch in its compiled form (BuildersKt.launch$default) under a renamed name: the block is a
// compiled suspend lambda (a two-argument function), invoked with its receiver and a continuation.
package builders

import coroutines.ContinuationAdapter
import intrinsics.CoroutineSingletons
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object CoroutineBuilders {

    /** launch(context, start, block) on [scope]; bit 1 of [defaults] takes the default context, bit 2 the default start. */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Any,
        defaults: Int,
    ): Job = scope.launch(
        if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context,
        if (defaults and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
    ) {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            @Suppress("UNCHECKED_CAST")
            val result = (block as (Any?, Any?) -> Any?)(this, ContinuationAdapter(continuation))
            if (CoroutineSingletons.isSuspended(result)) COROUTINE_SUSPENDED else result
        }
    }
}
