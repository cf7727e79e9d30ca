// PENDING (temporary shape until app/callback/TaskRunnable.kt, a first-commit file of the player part, is in the build): the command runnable app.billing.TaskRunnable kind 1 starts.
package app.callback

import app.concurrent.ResultListener
import app.playback.PlaybackController
import java.util.concurrent.atomic.AtomicBoolean

/** Runs [command] under the controller's lock unless [cancelled] is set; a skipped run sets [skipped]. */
class TaskRunnable(
    private val controller: PlaybackController,
    private val cancelled: AtomicBoolean,
    private val command: ResultListener?,
    private val skipped: AtomicBoolean,
) : Runnable {
    override fun run() {
        synchronized(controller.lock) {
            if (!cancelled.get()) controller.runCommand(command) else skipped.set(true)
        }
    }
}
