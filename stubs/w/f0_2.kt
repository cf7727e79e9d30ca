// Stand-in for compose animation-core's InfiniteTransition.TransitionAnimationState under a shrunk name (ac.animation.core, outside code that can't be had here).
package w

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * One animation of the transition [C]: its value [d], its animation [e], whether it finished [f], whether it
 * starts on the next frame [A] and its play time offset [B].
 */
class f0_2(@JvmField val C: InfiniteTransition, @JvmField val e: TargetBasedAnimation) {
    /**
     * Starts at the animation's target; compose starts it at the initial value.
     */
    @JvmField
    val d: MutableState<Any?> = mutableStateOf(e.d)

    @JvmField
    var f = false

    @JvmField
    var A = true

    @JvmField
    var B = 0L
}

/** compose animation-core's TargetBasedAnimation: [f] gives the value at a play time, [e] whether it ended; [d] is its target. */
class TargetBasedAnimation(@JvmField val d: Any?, private val valueAt: (Long) -> Any?, private val durationNanos: Long) {
    fun f(playTimeNanos: Long): Any? = if (e(playTimeNanos)) d else valueAt(playTimeNanos)

    fun e(playTimeNanos: Long): Boolean = playTimeNanos >= durationNanos
}
