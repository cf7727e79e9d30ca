/*
 * awaitWithTimeout waits up to ten seconds for a coroutine that resumes at once with
 * OverlayLambdas, and returns VideoPlayerOverlayArgs only if that wait times out.
 */
package app.billing3

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume
import kotlin.time.Duration.Companion.seconds

class TimedFetcher {
    suspend fun awaitWithTimeout(): Any {
        val res = withTimeoutOrNull(
            timeout = 10.seconds
        ) {
            suspendCancellableCoroutine<Any> {
                it.resume(OverlayLambdas)
            }
        }

        if (res == null) {
            return VideoPlayerOverlayArgs
        }

        return res
    }
}
