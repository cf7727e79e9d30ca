// Stand-in for Compose ui's WordIterator under a renamed name (ac.ui.text.android.selection): word boundaries
// of [text] in [locale], by the platform's BreakIterator.
package c2

import java.text.BreakIterator
import java.util.Locale

class WordIterator(locale: Locale, @JvmField val text: CharSequence) {
    private val iterator = BreakIterator.getWordInstance(locale).apply { setText(text.toString()) }

    fun nextBoundary(offset: Int): Int = iterator.following(offset)

    fun previousBoundary(offset: Int): Int = iterator.preceding(offset)
}
