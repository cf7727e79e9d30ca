/*
 * Starts or skips playback on a shared VolumeFadeStep depending on isPlaying. It records the flag
 * in wasPlaying and, when play starts fresh with restartOnPlay set, rewinds first. It then runs a
 * FadeTransitionCoroutine inside the step's mutex at default priority.
 */
package app.fade

import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.MutableState
import com.airbnb.lottie.LottieComposition

class VolumeFadeCoroutine(
    private val isPlaying: Boolean,
    private val restartOnPlay: Boolean,
    private val source: VolumeFadeStep,
    private val composition: LottieComposition?,
    private val iterations: Int,
    private val reverseOnRepeat: Boolean,
    private val speed: Float,
    private val mode: FadeMode,
    private val useFrameRate: Boolean,
    private val wasPlaying: MutableState<Boolean>,
) {
    suspend fun run() {
        // Only a change of isPlaying from false to true, with restartOnPlay set, triggers the
        // rewind.
        if (isPlaying && !wasPlaying.value && restartOnPlay) {
            // Restarting: jump back to the start of the current playback direction.
            val resetProgress = if (source.speed < 0f) 1f else 0f
            source.snapTo(source.composition, resetProgress, 1, resetProgress != source.progress)
        }
        wasPlaying.value = isPlaying
        if (!isPlaying) {
            return
        }
        // Progress and iteration are read before the mutex is taken, so the transition continues
        // from the step's current position rather than from zero.
        val initialProgress = source.progress
        val currentIteration = source.iteration
        source.mutex.mutate(MutatePriority.Default) {
            FadeTransitionCoroutine(
                source,
                currentIteration,
                iterations,
                reverseOnRepeat,
                speed,
                composition,
                initialProgress,
                useFrameRate,
                false,
                mode,
            ).run()
        }
    }
}
