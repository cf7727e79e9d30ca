/*
 * Iterates characters upward one at a time; each iterator() call begins a fresh pass, so the
 * progression can be walked repeatedly.
 */
package chars.range

/**
 * Characters from [first] to [last] in steps of one, the base of [CharRange]. It is empty when
 * first is above last.
 */
public open class CharProgression(start: Char, endInclusive: Char) : Iterable<Char> {
    public val first: Char = start

    public val last: Char = endInclusive

    override fun iterator(): Iterator<Char> = CharRangeIterator(first, last, 1)
}
