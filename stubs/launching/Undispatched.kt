// Stand-in for kotlinx.coroutines' startUndispatchedOrReturn (kx.coroutines.intrinsics, outside code that can't be had here).
package launching

import flowsupport.FlowScopeCoroutine
import flowsupport.ForwardingBlock
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.coroutineScope

object Undispatched {

    /**
     * Runs [block] in a new scope, in the caller's frame: returns its result, or COROUTINE_SUSPENDED
     * when it suspends (then [coroutine] resumes the caller).
     */
    @JvmStatic
    fun startOrReturn(coroutine: FlowScopeCoroutine, receiver: FlowScopeCoroutine, block: ForwardingBlock): Any? {
        val body: suspend () -> Unit = { coroutineScope { block.invoke(this) } }
        return body.startCoroutineUninterceptedOrReturn(coroutine)
    }
}
