// Stand-in for the Facebook SDK's crash handler under a renamed name: records an uncaught exception's report, then hands it to the handler it replaced.
package app.crash

class CrashHandler(private val previous: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, error: Throwable) {
        reports += error
        previous?.uncaughtException(thread, error)
    }

    companion object {
        @JvmField
        val lock = Any()

        @JvmField
        var instance: CrashHandler? = null

        @JvmField
        val reports = ArrayList<Throwable>()
    }
}
