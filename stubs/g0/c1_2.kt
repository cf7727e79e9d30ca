// Stand-in for compose foundation's TextDragObserver under a shrunk name (ac.foundation.text): [d] is told of each drag by a packed offset.
package g0

interface c1_2 {
    fun d(delta: Long)
}
