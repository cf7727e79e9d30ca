// Stand-in for a merged (R8) completion handler under a renamed name: kind 14 resolves a future's completer with a finished job's result.
package handlers

import androidx.concurrent.futures.CallbackToFutureAdapter
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job

class CompletionBridge(private val kind: Int, private val completer: CallbackToFutureAdapter.Completer<Any?>, private val job: Job) : (Throwable?) -> Unit {
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun invoke(cause: Throwable?) {
        when {
            cause is kotlinx.coroutines.CancellationException -> completer.setCancelled()
            cause != null -> completer.setException(cause)
            else -> completer.set((job as? Deferred<*>)?.getCompleted())
        }
    }
}
