/*
 * Yields the lines of the holder's reader, reading one line ahead in hasNext and keeping it until
 * next takes it.
 */
package app.io

import java.io.BufferedReader

internal class LineIterator(
    private val holder: ReaderHolder
) : Iterator<String> {
    private var current: String? = null
    /**
     * Once readLine returns null, this stays true and stops any further reads.
     */
    private var finished = false

    override fun hasNext(): Boolean {
        if (current == null && !finished) {
            current = (holder.reader as BufferedReader).readLine()
            if (current == null) {
                finished = true
            }
        }
        return current != null
    }

    override fun next(): String {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        // Calling hasNext again before next does not skip a line, because current stays cached.
        val value = current
        current = null
        return value!!
    }
}
