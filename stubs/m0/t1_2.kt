// Stand-in for compose runtime's Recomposer (ac.runtime, outside code that can't be had here).
package m0

/** The recomposer's shutdown bookkeeping: lock, runner job, pending work, close cause and state. */
class t1_2 {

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

    val stateLock: Any get() = b

    var closeCause: Throwable?
        get() = d
        set(value) { d = value }

    val stateFlow: tk.f1_2 get() = r_2

    val state: tk.f1_2 get() = r_2

    /** The continuation waiting for work, taken to be resumed on the next frame. */
    fun takeFrameAwaiter(): Any? = o.also { o = null }
}
