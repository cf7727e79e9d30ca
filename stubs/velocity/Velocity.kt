// Stand-ins for Compose ui's VelocityTracker and its pointer-change feed under renamed names
// (ac.ui.input.pointer.util): the last 20 positions by time.
package velocity

import pointer.PointerChange

class VelocityTracker {
    @JvmField
    val samples = ArrayDeque<Pair<Long, Long>>()

    fun addPosition(timeMillis: Long, position: Long) {
        if (samples.size == 20) samples.removeFirst()
        samples.addLast(timeMillis to position)
    }
}

object VelocityTracking {
    @JvmStatic
    fun addPointerChange(tracker: VelocityTracker, change: PointerChange) = tracker.addPosition(change.uptimeMillis, change.position)
}
