// Stand-in for compose ui's TextRange(start, end) under a shrunk name (ac.ui.text): packed as start << 32 | end.
package fe

import textranges.TextRanges

object a_2 {
    @JvmStatic
    fun g(start: Int, end: Int): Long = TextRanges.pack(start, end)
}
