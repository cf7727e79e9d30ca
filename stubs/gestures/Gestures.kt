// Stand-ins for Compose foundation's drag and scroll-animation values under renamed names (ac.foundation.gestures).
package gestures

import androidx.compose.runtime.mutableStateOf

/** A drag's position change (an Offset packed in a Long). */
class PositionDelta(@JvmField val delta: Long)

/** A scroll animation's last applied value. */
class ScrollAnimationState(initial: Any?) {
    @JvmField
    val previousValue = mutableStateOf(initial)
}
