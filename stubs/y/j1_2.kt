// Stand-in for compose foundation's ScrollScope under a shrunk name (ac.foundation.gestures): [a] scrolls by a delta, giving what it consumed.
package y

interface j1_2 {
    fun a(delta: Float): Float
}
