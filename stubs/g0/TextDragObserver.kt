// Stand-in for compose foundation's TextDragObserver (ac.foundation.text): [d] is told of each drag by a packed offset.
package g0

interface TextDragObserver {
    fun d(delta: Long)
}
