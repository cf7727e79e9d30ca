// Stand-in for Compose's TextRange packing under a renamed name (C).
package textranges

object TextRanges {
    /**
     * Takes negative ends, which Compose's TextRange rejects.
     */
    @JvmStatic
    fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)

    @JvmStatic
    fun start(packed: Long): Int = (packed shr 32).toInt()

    @JvmStatic
    fun end(packed: Long): Int = packed.toInt()
}
