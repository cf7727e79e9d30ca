// Compose runtime's Recomposer and its states, the broadcast frame clock and a composition's read
// observer under renamed names (C): the recomposer stand-in (m0.t1_2).
package runtime

typealias Recomposer = m0.t1_2

typealias RecomposerState = m0.n1_2

/** A composition as its snapshot read observer sees it. */
interface Composition {
    fun recordRead(value: Any?)
}

/** BroadcastFrameClock's frame awaiters, guarded by [lock]. */
class FrameClock {
    @JvmField
    val lock = Any()

    @JvmField
    val awaiters = ArrayList<Any?>()
}
