// Stand-in for lottie-compose's LottieAnimatable under a renamed name (it needs real Compose): the animation's progress and iteration, which the app's fade coroutines advance frame by frame.
package app.fade

import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.mutableStateOf
import com.airbnb.lottie.LottieComposition

class VolumeFadeStep {
    private val progressState = mutableStateOf(0f)
    private val playingState = mutableStateOf(false)

    /** From 0 (first frame) to 1 (last frame). */
    val progress: Float get() = progressState.value

    var isPlaying: Boolean
        get() = playingState.value
        set(value) {
            playingState.value = value
        }

    var composition: LottieComposition? = null
    var iteration = 1
    var iterations = 1
    var reverseOnRepeat = false
    var speed = 1f

    /** The part of the animation to play; null plays all of it. */
    var clipSpec: ClosedFloatingPointRange<Float>? = null
    /**
     * This is stored but never read here, so progress is not snapped to the composition's frame
     * rate as Lottie does when this flag is set.
     */
    var useFrameRate = false

    /** The time of the last frame, or Long.MIN_VALUE before the first. */
    var lastFrameNanos = Long.MIN_VALUE
    val mutex = MutatorMutex()

    private val start: Float get() = clipSpec?.start ?: 0f
    private val end: Float get() = clipSpec?.endInclusive ?: 1f

    /** Where the last iteration ends: the far end in the direction played, turned back on each repeat when reverseOnRepeat. */
    val endProgress: Float
        get() {
            val forward = (speed >= 0f) != (reverseOnRepeat && iterations % 2 == 0)
            return if (forward) end else start
        }

    fun updateProgress(progress: Float) {
        progressState.value = progress.coerceIn(start, end)
    }

    fun snapTo(composition: LottieComposition?, progress: Float, iteration: Int, resetLastFrameNanos: Boolean) {
        this.composition = composition
        updateProgress(progress)
        this.iteration = iteration
        if (resetLastFrameNanos) lastFrameNanos = Long.MIN_VALUE
    }

    /**
     * Advances by the time since the last frame (nothing on the first frame) at [speed] over the
     * composition's duration. Past an end, the next iteration starts (from the other end when
     * reverseOnRepeat) until [iterations] are done; then the end is held and false returned.
     */
    fun doFrame(iterations: Int, frameNanos: Long): Boolean {
        val composition = composition ?: return false
        val elapsedMs = if (lastFrameNanos == Long.MIN_VALUE) 0f else (frameNanos - lastFrameNanos) / 1_000_000f
        lastFrameNanos = frameNanos
        val backwards = (speed < 0f) != (reverseOnRepeat && iteration % 2 == 0)
        val step = elapsedMs / composition.duration * Math.abs(speed) * (end - start)
        var next = if (backwards) progress - step else progress + step
        while (next > end || next < start) {
            if (iteration >= iterations) {
                updateProgress(endProgress)
                this.iteration = iterations
                return false
            }
            iteration++
            val over = if (next > end) next - end else start - next
            next = when {
                reverseOnRepeat -> if (next > end) end - over else start + over
                backwards -> end - over
                else -> start + over
            }
        }
        updateProgress(next)
        return true
    }
}
