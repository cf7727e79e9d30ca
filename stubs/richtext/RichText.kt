// Stand-ins for Compose's TextRange and AnnotatedString under renamed names (C): a range packed as
// start (high 32 bits) and end.
package richtext

import textranges.TextRanges

data class SelectionRange(@JvmField val packedValue: Long) {
    companion object {
        /** collapsed: the range starts where it ends (a cursor, no selection). */
        @JvmStatic
        fun isCollapsed(packed: Long): Boolean = TextRanges.start(packed) == TextRanges.end(packed)

        @JvmStatic
        fun describe(packed: Long): String = "TextRange(${TextRanges.start(packed)}, ${TextRanges.end(packed)})"

        @JvmStatic
        fun isReversed(packed: Long): Boolean = TextRanges.start(packed) > TextRanges.end(packed)

        @JvmStatic
        fun getMax(packed: Long): Int = maxOf(TextRanges.start(packed), TextRanges.end(packed))

        @JvmStatic
        fun getMin(packed: Long): Int = minOf(TextRanges.start(packed), TextRanges.end(packed))
    }
}

class StyledText(@JvmField val kind: Int, @JvmField val text: String, @JvmField val spans: List<*>?)
