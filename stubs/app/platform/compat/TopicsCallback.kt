// Stand-in for AndroidX core's Continuation.asOutcomeReceiver (under a renamed name): a platform
// OutcomeReceiver that resumes a coroutine once.
package app.platform.compat

import android.os.OutcomeReceiver
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class TopicsCallback<R, E : Throwable>(private val continuation: Continuation<R>) : OutcomeReceiver<R, E> {
    private val done = AtomicBoolean(false)

    override fun onResult(result: R) {
        if (done.compareAndSet(false, true)) continuation.resume(result)
    }

    override fun onError(error: E) {
        if (done.compareAndSet(false, true)) continuation.resumeWithException(error)
    }
}
