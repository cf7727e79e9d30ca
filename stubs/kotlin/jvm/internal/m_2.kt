// Stand-in for Kotlin's Intrinsics under its shrunk name (kotlin stdlib internals).
package kotlin.jvm.internal

object m_2 {

    /** [a] followed by [b] (stringPlus). */
    @JvmStatic
    fun j(a: String?, b: Any?): String = a + b
}
