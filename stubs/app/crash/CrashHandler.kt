// Stand-in for the Facebook SDK's crash handler under a renamed name: hands an uncaught exception to the handler it replaced
// (no report is written: nothing here sends reports of crashes).
package app.crash

class CrashHandler(private val previous: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, error: Throwable) {
        previous?.uncaughtException(thread, error)
    }

    companion object {
        @JvmField
        val lock = Any()

        @JvmField
        var instance: CrashHandler? = null
    }
}
