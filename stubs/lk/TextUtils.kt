// Kotlin's text functions under a renamed name (kotlin.text.StringsKt).
package lk

object TextUtils {
    @JvmStatic
    fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)

    /** lastIndexOf(text, string) with the defaults of [defaults] (from the end, case-sensitive). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun lastIndexOf(defaults: Int, text: CharSequence, string: String): Int = text.lastIndexOf(string)
}
