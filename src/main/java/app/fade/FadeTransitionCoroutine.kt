/*
 * Configures a VolumeFadeStep for one playback run and then drives it through FadeLoopCoroutine.
 * Every setting is written to the step before any frame runs, and progress starts at
 * initialProgress. isPlaying is cleared on each exit path, including the early returns and
 * cancellation.
 */
package app.fade

import com.airbnb.lottie.LottieComposition
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext

class FadeTransitionCoroutine(
    private val source: VolumeFadeStep,
    private val iteration: Int,
    private val iterations: Int,
    private val reverseOnRepeat: Boolean,
    private val speed: Float,
    private val composition: LottieComposition?,
    private val initialProgress: Float,
    private val useFrameRate: Boolean,
    private val keepFrameTime: Boolean,
    private val mode: FadeMode,
) {
    suspend fun run() {
        source.iteration = iteration
        source.iterations = iterations
        source.reverseOnRepeat = reverseOnRepeat
        source.speed = speed
        source.clipSpec = null
        source.composition = composition
        source.updateProgress(initialProgress)
        source.useFrameRate = useFrameRate
        // Long.MIN_VALUE marks the last frame time as unset, unless the caller asks to keep it.
        if (!keepFrameTime) {
            source.lastFrameNanos = Long.MIN_VALUE
        }
        if (composition == null) {
            source.isPlaying = false
            return
        }
        // Infinite speed skips animating: the step jumps to endProgress and all iterations count
        // as done.
        if (speed.isInfinite()) {
            source.updateProgress(source.endProgress)
            source.isPlaying = false
            source.iteration = iterations
            return
        }
        source.isPlaying = true
        try {
            val context = when (mode) {
                FadeMode.IMMEDIATE -> EmptyCoroutineContext
                // NonCancellable lets the loop run on after the caller is cancelled, until the
                // current iteration finishes.
                FadeMode.FINISH_ITERATION -> NonCancellable
            }
            val parentJob = coroutineContext.job
            withContext(context) {
                FadeLoopCoroutine(mode, parentJob, iterations, iteration, source).run()
            }
            // Rethrows the caller's cancellation after a NonCancellable run, so it is not silently
            // swallowed.
            coroutineContext.ensureActive()
        } finally {
            source.isPlaying = false
        }
    }
}
