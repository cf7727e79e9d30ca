// Stand-in for kotlinx-coroutines-play-services (its await needs the real Task class): Task.await.
package kotlinx.coroutines.tasks

import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/** Suspends until the task completes, then returns its result or throws its exception. */
suspend fun <T> Task<T>.await(): T {
    if (isComplete) return outcome()
    // The listener runs on the main thread, whereas the library's await adds it on a direct
    // executor.
    return suspendCancellableCoroutine { cont ->
        addOnCompleteListener { task ->
            try {
                cont.resume(task.outcome())
            } catch (e: Exception) {
                cont.resumeWithException(e)
            }
        }
    }
}

@Suppress("UNCHECKED_CAST")
private fun <T> Task<T>.outcome(): T {
    exception?.let { throw it }
    if (isCanceled) throw CancellationException("Task $this was cancelled normally.")
    return result
}
