// Stand-in for Kotlin's text helpers under the app's name (kotlin.text; the last argument is the default-argument mask of the compiled call).
package text

object StringUtils {
    /** indexOf(char, startIndex, ignoreCase). */
    @JvmStatic
    fun indexOf(text: CharSequence, char: Char, startIndex: Int, ignoreCase: Boolean, defaults: Int): Int =
        text.indexOf(char, startIndex, ignoreCase)

    /** Whether [text] contains [char]. */
    @JvmStatic
    fun containsChar(text: CharSequence, char: Char): Boolean = text.contains(char)
}
