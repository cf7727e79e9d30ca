// Stand-ins for the Facebook SDK's thread-check monitor and its scheduler under renamed names.
package app.thread

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicBoolean

object ThreadMonitor {
    @JvmField
    val started = AtomicBoolean(false)

    @JvmField
    var flushes = 0

    @JvmStatic
    fun flushReports() {
        flushes++
    }
}

object MonitorScheduler {
    @JvmField
    var runs = 0

    /** One check of the main thread. */
    @JvmField
    val task = Runnable { runs++ }

    @JvmField
    val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor { Thread(it).apply { isDaemon = true } }
}
