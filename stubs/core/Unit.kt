// Kotlin's Unit as compiled code names it (core.Unit.INSTANCE, the Unit object's JVM field).
package core

object Unit {
    @JvmField
    val INSTANCE: kotlin.Unit = kotlin.Unit
}
