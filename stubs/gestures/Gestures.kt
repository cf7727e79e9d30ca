// Stand-ins for Compose foundation's drag and scroll-animation values under renamed names (ac.foundation.gestures).
package gestures

import androidx.compose.runtime.mutableStateOf

/** A drag's position change (an Offset packed in a Long); nothing reads it, so it is not kept. */
class PositionDelta(delta: Long)

/** A scroll animation's last applied value. */
class ScrollAnimationState(initial: Any?) {
    @JvmField
    val previousValue = mutableStateOf(initial)
}
