// Kotlin's empty map under its shrunk name.
package qj

object s_2 {
    @JvmField
    val a: Map<Any?, Any?> = emptyMap()
}
