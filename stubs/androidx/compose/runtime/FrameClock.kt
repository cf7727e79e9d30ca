// Stand-in for Jetpack Compose's frame clock (androidx.compose.runtime.withFrameNanos, androidx.compose.animation.core.withInfiniteAnimationFrameNanos): frames come from the platform Choreographer.
package androidx.compose.runtime

import android.view.Choreographer
import kotlinx.coroutines.suspendCancellableCoroutine

/** Suspends until the next frame and returns what [onFrame] makes of its time (ns). */
suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R = suspendCancellableCoroutine { continuation ->
    val choreographer = Choreographer.getInstance()
    // Frames come from Choreographer, not the context's MonotonicFrameClock as in Compose.
    val callback = Choreographer.FrameCallback { continuation.resumeWith(runCatching { onFrame(it) }) }
    choreographer.postFrameCallback(callback)
    continuation.invokeOnCancellation { choreographer.removeFrameCallback(callback) }
}
