// Stand-in for compose animation-core's tween under a shrunk name (ac.animation.core, outside code that can't be had here).
package w

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

object d_2 {

    /** tween(durationMillis, delayMillis, easing); bit 2 of [defaults] defaults the delay, bit 4 the easing. */
    @JvmStatic
    fun n(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int): TweenSpec<Any?> =
        tween(
            durationMillis,
            if (defaults and 2 != 0) 0 else delayMillis,
            if (defaults and 4 != 0 || easing == null) FastOutSlowInEasing else easing,
        )

    /** updateState: [state] takes the running animation's value. */
    @JvmStatic
    fun o(scope: AnimationScope, state: AnimationState) {
        // Copies only the value; compose's updateState also copies velocity, frame times and
        // whether it is running.
        state.b.value = scope.e.value
    }

    /** The duration scale of [context]: no MotionDurationScale is set in this stand-in's contexts, so 1. */
    @JvmStatic
    fun k(@Suppress("UNUSED_PARAMETER") context: kotlin.coroutines.CoroutineContext): Float = 1f

    /** Animatable(initialValue). */
    @JvmStatic
    fun a(initialValue: Float): AnimatableValue = AnimatableValue(initialValue)
}
