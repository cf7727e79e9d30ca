// Stand-in for Kotlin's line sequence over a reader (kotlin.io keeps it internal), under a renamed name.
package app.io

import java.io.BufferedReader

internal class ReaderHolder(val reader: BufferedReader) : Sequence<String> {
    override fun iterator(): Iterator<String> = LineIterator(this)
}
