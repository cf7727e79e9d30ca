/*
 * Checks that each animation frame scrolls by the change since the previous frame, so values 40,
 * 70 and 100 become steps 40, 30 and 30.
 */
package app.compose

import animation.AnimationScope
import gestures.ScrollAnimationState
import org.junit.Assert.assertEquals
import org.junit.Test
import scrolling.ScrollScope

class SwitchLambdaTest {
    @Test
    fun anAnimatedScrollMovesByEachFramesChange() {
        val steps = ArrayList<Float>()
        val scope = object : ScrollScope {
            override fun scrollBy(pixels: Float) = pixels.also { steps += it }
        }
        // The animation state starts at 0, which is why the first step is the full 40.
        val frame = SwitchLambda(17, scope, ScrollAnimationState(0f))
        listOf(40f, 70f, 100f).forEach { frame.invoke(AnimationScope(it)) }
        assertEquals(listOf(40f, 30f, 30f), steps)
    }
}
