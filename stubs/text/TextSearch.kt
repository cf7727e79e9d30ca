// Stand-in for Kotlin's text search under the app's name (kotlin.text).
package text

object TextSearch {

    /** Whether [text] contains [other] (contains). */
    @JvmStatic
    fun includes(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean =
        text.contains(other, ignoreCase)
}
