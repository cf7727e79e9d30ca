// Stand-in for compose animation-core's InfiniteTransition (ac.animation.core, outside code that can't be had here).
package w

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * An infinite transition: its animations [a], whether a child needs a refresh [b], its start time [c]
 * (Long.MIN_VALUE until the first frame) and whether it runs [d].
 */
class InfiniteTransition {
    @JvmField
    val a = Animations()

    @JvmField
    val b: MutableState<Any?> = mutableStateOf(false)

    @JvmField
    var c = Long.MIN_VALUE

    @JvmField
    val d: MutableState<Any?> = mutableStateOf(false)

    /** compose runtime's MutableVector: [c] of the items [a] are in use. */
    class Animations {
        @JvmField
        var a: Array<Any?> = arrayOfNulls(16)

        @JvmField
        var c = 0
    }
}
