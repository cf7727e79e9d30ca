// Stand-ins for the Facebook SDK's thread-check monitor and its scheduler under renamed names (an SDK the project cannot use):
// no thread is checked and no report is flushed.
package app.thread

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicBoolean

object ThreadMonitor {
    @JvmField
    val started = AtomicBoolean(false)

    @JvmStatic
    fun flushReports() {
    }
}

object MonitorScheduler {
    /** One check of the main thread (nothing is checked). */
    @JvmField
    val task = Runnable {}

    @JvmField
    val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor { Thread(it).apply { isDaemon = true } }
}
