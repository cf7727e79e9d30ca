// Stand-ins for Compose ui's VelocityTracker and its pointer-change feed under renamed names
// (ac.ui.input.pointer.util): no fling velocity is computed here, so the positions are not kept.
package velocity

import pointer.PointerChange

class VelocityTracker

object VelocityTracking {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun addPointerChange(tracker: VelocityTracker, change: PointerChange) {
    }
}
