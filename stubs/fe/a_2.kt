// Stand-in for compose ui's TextRange(start, end) under a shrunk name (ac.ui.text): packed as start << 32 | end.
package fe

object a_2 {
    @JvmStatic
    fun g(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
}
