// Compose runtime's broadcast frame clock and a composition's read observer under renamed names (C).
package runtime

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
