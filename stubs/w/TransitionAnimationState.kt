// Stand-in for compose animation-core's Transition.TransitionAnimationState (ac.animation.core): animations end
// at their target, so its value [B] is the target value.
package w

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class TransitionAnimationState(targetValue: Any?) {
    @JvmField
    val B: MutableState<Any?> = mutableStateOf(targetValue)
}
