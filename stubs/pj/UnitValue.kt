// Kotlin's Unit under the name compiled code gives it.
package pj

/** Kotlin's Unit as compiled code names it. */
object UnitValue {
    @JvmField
    val INSTANCE = Unit
}
