// Stand-in for Media3's handler executor (androidx.media3 Util's postOrRun executor under a merged R8 class, app.billing.HandlerExecutor): runs tasks on a Handler's thread.
package app.billing

import android.os.Handler
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException

class HandlerExecutor(private val handler: Handler, kind: Int) : Executor {
    override fun execute(command: Runnable) {
        // Always posts, even on the handler's own thread, where Media3's postOrRun runs the task
        // at once.
        if (!handler.post(command)) throw RejectedExecutionException("$handler is shutting down")
    }
}
