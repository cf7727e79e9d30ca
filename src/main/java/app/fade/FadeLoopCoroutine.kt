/*
 * Drives frame-by-frame playback of a VolumeFadeStep. Each pass waits for one frame, hands its
 * nanosecond time to doFrame through FadeStepFunction, and repeats while doFrame returns true.
 */
package app.fade

import androidx.compose.animation.core.withInfiniteAnimationFrameNanos
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.Job

class FadeLoopCoroutine(
    private val mode: FadeMode,
    private val parentJob: Job,
    private val iterations: Int,
    private val iteration: Int,
    private val source: VolumeFadeStep,
) {
    suspend fun run() {
        do {
            // Once the caller is gone, only the current iteration is finished.
            val frameLimit = when (mode) {
                FadeMode.FINISH_ITERATION -> if (parentJob.isActive) iterations else iteration
                else -> iterations
            }
            val keepRunning = (
                if (frameLimit == Int.MAX_VALUE) {
                    // A limit of Int.MAX_VALUE means endless repetition, so the infinite-animation
                    // frame call is used with step mode 0.
                    withInfiniteAnimationFrameNanos(FadeStepFunction(source, frameLimit, 0))
                } else {
                    withFrameNanos(FadeStepFunction(source, frameLimit, 1))
                }
                ) as Boolean
        } while (keepRunning)
    }
}
