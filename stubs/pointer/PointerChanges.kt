// Stand-ins for Compose ui's pointer input changes and the interop filter under renamed names
// (ac.ui.input.pointer): positions are Offsets packed in Longs (x high, y low float bits).
package pointer

import android.view.MotionEvent
import ui.geometry.Offset

/** A pointer's change at [uptimeMillis]: where it is and was; consumed once a handler used it. */
class PointerChange(uptimeMillis: Long, @JvmField val position: Long, @JvmField val previousPosition: Long) {
    @JvmField
    var isConsumed = false

    fun consume() {
        isConsumed = true
    }
}

object PointerChanges {
    @JvmStatic
    fun isConsumed(change: PointerChange): Boolean = change.isConsumed

    /** How far the pointer moved (0 for a consumed change unless [ignoreConsumed]). */
    @JvmStatic
    fun positionChange(change: PointerChange, ignoreConsumed: Boolean): Long {
        if (change.isConsumed && !ignoreConsumed) return 0L
        val x = Offset.x(change.position) - Offset.x(change.previousPosition)
        val y = Offset.y(change.position) - Offset.y(change.previousPosition)
        return Offset.pack(x, y)
    }
}

/** PointerInteropFilter: the view's touch handler, set when the filter is attached. */
class TouchInteropFilter {
    @JvmField
    var onTouchEvent: ((MotionEvent) -> Boolean)? = null
}
