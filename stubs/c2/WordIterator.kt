// Stand-in for Compose ui's WordIterator under a renamed name (ac.ui.text.android.selection): made over [text]
// in a locale; nothing asks it for word boundaries here.
package c2

import java.util.Locale

/**
 * Both arguments are dropped; Compose's WordIterator sets a word BreakIterator for the locale over
 * the text.
 */
@Suppress("UNUSED_PARAMETER")
class WordIterator(locale: Locale, text: CharSequence)
