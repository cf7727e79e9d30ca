// Stand-ins for a runnable slot and a flusher under renamed names.
package app.runner

class PendingRunnable {
    @JvmField
    var pending: Runnable? = null
}

abstract class Flusher {
    abstract fun flushNow()

    companion object {
        @JvmStatic
        fun flush(flusher: Flusher) = flusher.flushNow()
    }
}
