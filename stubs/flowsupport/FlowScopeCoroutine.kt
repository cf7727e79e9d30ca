// Stand-in for kotlinx.coroutines' FlowCoroutine (kx.coroutines.flow.internal, outside code that can't be had here).
package flowsupport

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** The completion of a flow scope: its result goes on to the caller's continuation [uCont]. */
class FlowScopeCoroutine(
    @JvmField val uCont: Continuation<Unit>,
    override val context: CoroutineContext,
) : Continuation<Unit> {

    /**
     * Unlike FlowCoroutine, does not wait for child coroutines.
     */
    override fun resumeWith(result: Result<Unit>) {
        uCont.resumeWith(result)
    }
}
