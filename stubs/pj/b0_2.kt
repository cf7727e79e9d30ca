// Kotlin's Unit under its shrunk name.
package pj

object b0_2 {
    @JvmField
    val a: Unit = Unit
}
