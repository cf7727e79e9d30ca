// Stand-in for a reference counter under a renamed name: [onZero] when the last reference goes.
package app.refcount

abstract class RefCounter {
    @JvmField
    val lock = Any()

    @JvmField
    var count = 1

    @JvmField
    var released = false

    @JvmField
    var error: Throwable? = null

    abstract fun onZero()
}
