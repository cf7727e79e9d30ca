// Stand-in for a kotlinx.coroutines waiter queue under a renamed name: the continuations waiting, guarded by [lock].
package waiting

class WaitQueue {
    @JvmField
    val lock = Any()

    @JvmField
    val waiters = ArrayList<Any?>()
}
