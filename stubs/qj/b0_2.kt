// Stand-in for Kotlin's set functions under their shrunk name (kotlin.collections.SetsKt).
package qj

object b0_2 {

    /** A read-only set of [elements] in their order, each once (setOf). */
    @JvmStatic
    fun w(elements: Array<out Any?>): Set<Any?> = elements.toSet()
}
