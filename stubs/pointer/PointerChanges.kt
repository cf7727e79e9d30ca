// Stand-ins for Compose ui's pointer input changes and the interop filter under renamed names
// (ac.ui.input.pointer): positions are Offsets packed in Longs (x high, y low float bits).
package pointer

import android.view.MotionEvent

/** A pointer's change at [uptimeMillis]: where it is and was; consumed once a handler used it. */
class PointerChange(@JvmField val uptimeMillis: Long, @JvmField val position: Long, @JvmField val previousPosition: Long) {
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
        val x = Float.fromBits((change.position ushr 32).toInt()) - Float.fromBits((change.previousPosition ushr 32).toInt())
        val y = Float.fromBits(change.position.toInt()) - Float.fromBits(change.previousPosition.toInt())
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }
}

/** PointerInteropFilter: the view's touch handler, set when the filter is attached. */
class TouchInteropFilter {
    @JvmField
    var onTouchEvent: ((MotionEvent) -> Boolean)? = null
}
