// Stand-in for compose foundation's ScrollableState (ac.foundation.gestures): [a] scrolls by a delta at once
// (dispatchRawDelta), giving what it consumed.
package x

interface ScrollableState {
    fun a(delta: Float): Float
}
