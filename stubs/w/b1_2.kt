// Stand-in for compose animation-core's Transition.TransitionAnimationState under a shrunk name (ac.animation.core): animations end
// at their target, so its value [B] is the target value.
package w

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class b1_2(targetValue: Any?) {
    @JvmField
    val B: MutableState<Any?> = mutableStateOf(targetValue)
}
