/*
 * Steps through character codes from start toward end by step, treating the arrival at end's code
 * as the point where iteration stops.
 */
package chars.range

internal class CharRangeIterator(start: Char, private val end: Char, private val step: Int) : Iterator<Char> {
    private var hasNext: Boolean = if (step > 0) start <= end else start >= end
    /**
     * When the range is empty, next holds end's code, so a call to next() takes the end branch and
     * throws NoSuchElementException.
     */
    private var next = if (hasNext) start.code else end.code

    override fun hasNext(): Boolean = hasNext

    override fun next(): Char {
        val value = next
        if (value == end.code) {
            if (!hasNext) throw kotlin.NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value.toChar()
    }
}
