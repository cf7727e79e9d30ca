// Stand-in for kotlinx.coroutines' MutableSharedFlow() factory under its shrunk name.
package tk

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

object t0_2 {
    /** MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow); the last argument is the defaults mask. */
    @JvmStatic
    fun b(replay: Int, extraBufferCapacity: Int, onBufferOverflow: sk.a_2, defaults: Int): s0_2 =
        s0_2(MutableSharedFlow(replay, extraBufferCapacity, BufferOverflow.valueOf(onBufferOverflow.name)))

    /** MutableStateFlow(initial) */
    @JvmStatic
    fun c(initial: Any?): f1_2 = f1_2(initial)
}
