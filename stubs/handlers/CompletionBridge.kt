// A merged (R8) completion handler under a renamed name: app.compose.SwitchLambda (kind 14
// resolves a future's completer with a finished job's result) as a completion handler.
package handlers

import androidx.concurrent.futures.CallbackToFutureAdapter
import kotlinx.coroutines.Job

class CompletionBridge(kind: Int, completer: CallbackToFutureAdapter.Completer<Any?>, job: Job) : (Throwable?) -> Unit {
    private val lambda = app.compose.SwitchLambda(kind, completer, job)

    override fun invoke(cause: Throwable?) {
        lambda(cause)
    }
}
