// Stand-in for compose foundation's ScrollableState under a shrunk name (ac.foundation.gestures): [a] scrolls by a delta at once
// (dispatchRawDelta), giving what it consumed.
package x

interface c2_2 {
    fun a(delta: Float): Float
}
