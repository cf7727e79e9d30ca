// Kotlin's Pair and Triple under their shrunk names.
package pj

typealias k<A, B> = Pair<A, B>

typealias q_2<A, B, C> = Triple<A, B, C>

typealias Pair<A, B> = kotlin.Pair<A, B>

/** Kotlin's Unit as compiled code names it. */
object UnitValue {
    @JvmField
    val INSTANCE = Unit
}
