// Stand-in for Kotlin's StringsKt under a shrunk name (kotlin.text): the real function does the work.
package lk

object g_2 {

    /** [string].substring([range]) */
    @JvmStatic
    fun r0(string: String, range: IntRange): String = string.substring(range)
}
