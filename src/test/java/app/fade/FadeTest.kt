/*
 * Runs the volume-fade coroutine on the main dispatcher against a one-second Lottie composition
 * and follows the step object it updates. play launches the coroutine and idles the main looper
 * once so it starts. frames then advances Robolectric's clock in 16 ms ticks, and each frame
 * callback moves the progress, the iteration and the playing flag. The tests cover playback frame
 * by frame across iterations, and the two cases where nothing is animated: a null composition and
 * an infinite speed.
 */
package app.fade

import androidx.compose.runtime.mutableStateOf
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class FadeTest {
    @After
    fun stop() = stopKoin()

    /** One second long (30 frames at 30 fps). */
    private val composition = LottieCompositionFactory
        .fromJsonStringSync("""{"v":"5.5.2","fr":30,"ip":0,"op":30,"w":10,"h":10,"layers":[]}""", null).value!!

    /**
     * Integer division drops the remainder, so frames(500) runs 31 ticks (496 ms) and frames(1000)
     * runs 62 ticks (992 ms).
     */
    private fun frames(ms: Int) = repeat(ms / 16) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS) }

    private fun play(step: VolumeFadeStep, composition: LottieComposition?, speed: Float, iterations: Int) {
        CoroutineScope(Dispatchers.Main).launch {
            VolumeFadeCoroutine(true, true, step, composition, iterations, false, speed, FadeMode.IMMEDIATE, false, mutableStateOf(false)).run()
        }
        // Lets the launched coroutine start; without this nothing runs before the first frames
        // call.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun anAnimationPlaysFrameByFrameThroughItsIterationsAndStops() {
        // Frames come as the clock moves rather than at once.
        ShadowChoreographer.setPaused(true)
        val step = VolumeFadeStep()
        play(step, composition, 1f, 2)
        frames(500)
        assertTrue(step.isPlaying)
        // After 496 ms of a one-second composition at speed 1, progress sits near the middle,
        // hence a 0.4 to 0.6 window rather than an exact value.
        assertTrue(step.progress in 0.4f..0.6f)
        assertEquals(1, step.iteration)
        frames(1000)
        // 496 + 992 ms is 1488 ms, past the end of the first iteration, so the count is 2. Another
        // 992 ms passes the end of the second and last iteration, where playback stops with
        // progress held at 1.
        assertEquals(2, step.iteration)
        frames(1000)
        assertFalse(step.isPlaying)
        assertEquals(1f, step.progress)
    }

    @Test
    fun aNullCompositionStopsAndAnInfiniteSpeedJumpsToTheEnd() {
        val stopped = VolumeFadeStep()
        play(stopped, null, 1f, 1)
        assertFalse(stopped.isPlaying)
        assertEquals(0f, stopped.progress)
        val jumped = VolumeFadeStep()
        // With infinite speed playback ends without any frames, landing on progress 1 with the
        // iteration count equal to the requested 3.
        play(jumped, composition, Float.POSITIVE_INFINITY, 3)
        assertFalse(jumped.isPlaying)
        assertEquals(1f, jumped.progress)
        assertEquals(3, jumped.iteration)
    }
}
