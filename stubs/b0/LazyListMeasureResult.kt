// Stand-in for compose foundation's LazyListMeasureResult (ac.foundation.lazy, outside code that can't be had here).
package b0

/** A lazy list's measure result; [c] applies a scroll without remeasuring while the offset stays in range. */
class LazyListMeasureResult {

    @JvmField
    var firstVisibleItemScrollOffset = 0

    /** The scroll the last applied delta consumed. */
    @JvmField
    var consumedScroll = 0f

    fun c(delta: Int, updateAnimations: Boolean): Boolean {
        val offset = firstVisibleItemScrollOffset - delta
        // Only a negative offset refuses the scroll here; foundation's version also checks the
        // visible items' bounds.
        if (offset < 0) {
            return false
        }
        firstVisibleItemScrollOffset = offset
        consumedScroll = delta.toFloat()
        return true
    }
}
