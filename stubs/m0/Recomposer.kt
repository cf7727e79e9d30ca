// Stand-in for compose runtime's Recomposer (ac.runtime, outside code that can't be had here).
package m0

/** The recomposer's bookkeeping: lock, runner job, pending work, close cause, state and snapshot changes. */
class Recomposer {

    /** The state lock. */
    @JvmField
    val b = Any()

    /** The runner job, while one runs. */
    @JvmField
    var c: qk.h1_2? = null

    /** The close cause, once shut down. */
    @JvmField
    var d: Throwable? = null

    /** The continuation waiting for work. */
    @JvmField
    var o: Any? = null

    /** The recomposer state. */
    @JvmField
    val r_2 = tk.f1_2(null)

    /** The snapshot changes not yet looked at (snapshotInvalidations). */
    @JvmField
    val g = LinkedHashSet<Any?>()

    /** deriveStateLocked: with changes pending, the continuation waiting for work is taken to be resumed; else none. */
    fun s(): Any? {
        if (g.isEmpty()) return null
        val waiting = o
        o = null
        return waiting
    }

    val stateLock: Any get() = b

    var closeCause: Throwable?
        get() = d
        set(value) { d = value }

    val stateFlow: tk.f1_2 get() = r_2

    val state: tk.f1_2 get() = r_2

    /** The continuation waiting for work, taken to be resumed on the next frame. */
    fun takeFrameAwaiter(): Any? = o.also { o = null }
}
