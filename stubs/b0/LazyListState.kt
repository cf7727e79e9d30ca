// Stand-in for compose foundation's LazyListState (ac.foundation.lazy, outside code that can't be had here).
package b0

/** A lazy list's scroll state: layout info, pending scroll and what a scroll must notify. */
class LazyListState {

    /** Whether a lookahead pass has occurred. */
    @JvmField
    var a = false

    /** The post-lookahead layout info, if any. */
    @JvmField
    var b: LazyListMeasureResult? = null

    /** The current layout info. */
    @JvmField
    val d = m0.r2_2(LazyListMeasureResult())

    /** The scroll still to be consumed. */
    @JvmField
    var f = 0f

    /** Forces a remeasure, when attached. */
    @JvmField
    var m: Remeasurement? = null

    /** Invalidated whenever placement must run again. */
    @JvmField
    val v = m0.r2_2(Unit)

    @JvmField
    var canScrollForward = true

    @JvmField
    var canScrollBackward = true

    /** The last scroll a prefetch was told about. */
    @JvmField
    var lastPrefetchDelta = 0f

    /** Whether the list can scroll forward. */
    fun d(): Boolean = canScrollForward

    /** Whether the list can scroll backward. */
    fun b(): Boolean = canScrollBackward

    /** Applies a measure result: it becomes the current layout info, and its scroll is consumed. */
    fun f(result: LazyListMeasureResult, isLookahead: Boolean, visibleItemsStayedTheSame: Boolean) {
        // Unlike foundation's version, canScrollForward and canScrollBackward are not updated
        // here.
        this.f -= result.consumedScroll
        d.value = result
    }

    /** Tells prefetching about a scroll of [delta]. */
    fun g(delta: Float, layoutInfo: LazyListMeasureResult) {
        // Nothing is prefetched here, unlike foundation, which schedules item prefetches.
        lastPrefetchDelta = delta
    }

    /** A remeasure request. */
    fun interface Remeasurement {
        fun j()
    }
}
