// Stand-in for kotlinx.coroutines' MutableSharedFlow under its shrunk name; delegates to the real one.
package tk

import kotlinx.coroutines.flow.MutableSharedFlow

/** A shared flow; [post] emits without suspending (tryEmit). */
class s0_2(@JvmField val flow: MutableSharedFlow<Any?>) : MutableSharedFlow<Any?> by flow {

    fun post(value: Any?): Boolean = flow.tryEmit(value)
}
