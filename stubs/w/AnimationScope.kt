// Stand-in for compose animation-core's AnimationScope (ac.animation.core, outside code that can't be had here).
package w

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * A running animation: its type converter [a], what cancelling it does [d], its value [e], its velocity
 * vector [f] and whether it runs [i].
 */
class AnimationScope(@JvmField val a: TwoWayConverter, initialValue: Any?, @JvmField var f: Any?, @JvmField val d: () -> Any?) {

    @JvmField
    val e: MutableState<Any?> = mutableStateOf(initialValue)

    @JvmField
    val i: MutableState<Any?> = mutableStateOf(true)
}

/** compose animation-core's TwoWayConverter: a value to its vector ([a]) and back ([b]). */
class TwoWayConverter(@JvmField val a: (Any?) -> Any?, @JvmField val b: (Any?) -> Any?)
