// Stand-in for compose animation-core's AnimationState (ac.animation.core, outside code that can't be had here).
package w

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** An animation's state: its value [b]. */
class AnimationState(initialValue: Any?) {
    @JvmField
    val b: MutableState<Any?> = mutableStateOf(initialValue)
}
