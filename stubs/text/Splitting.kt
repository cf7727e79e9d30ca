// Stand-ins for Guava's CharMatcher.is, CharMatcher.none and the Splitter's iterator under renamed names
// (I): the input split at each matching char.
package text

import app.util.MultiHolder
import shared.TaggedHolder

fun interface CharPredicate {
    fun matches(c: Char): Boolean
}

class CharIsMatcher(private val match: Char) : CharPredicate {
    override fun matches(c: Char): Boolean = c == match
}

object CharMatchers {
    @JvmField
    val NONE = CharPredicate { false }
}

/** The pieces of [input] between the chars the strategy's matcher matches; [owner]'s _1 trims them. */
class SplittingIterator(strategy: TaggedHolder, owner: MultiHolder, private val input: CharSequence) : Iterator<Any?> {
    private val separator = strategy.value as CharPredicate
    private val trim = owner._1 as CharPredicate
    private var start = 0
    private var done = false

    override fun hasNext(): Boolean = !done

    override fun next(): Any? {
        if (done) throw NoSuchElementException()
        var end = start
        while (end < input.length && !separator.matches(input[end])) end++
        var from = start
        var to = end
        while (from < to && trim.matches(input[from])) from++
        while (to > from && trim.matches(input[to - 1])) to--
        if (end >= input.length) done = true
        start = end + 1
        return input.subSequence(from, to).toString()
    }
}
