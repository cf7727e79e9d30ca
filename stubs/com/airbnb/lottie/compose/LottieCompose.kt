// Stand-in for lottie-compose (it needs real Compose): the composition is parsed by the real Lottie
// library; an animation is not run frame by frame but ends at its target, the last frame.
package com.airbnb.lottie.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.record
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node
import androidx.compose.ui.platform.LocalContext
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory

sealed interface LottieCompositionSpec {
    @JvmInline
    value class RawRes(val resId: Int) : LottieCompositionSpec
}

/** The parsed composition, or null when the resource is not a Lottie animation. */
class LottieCompositionResult internal constructor(override val value: LottieComposition?) : State<LottieComposition?>

/** How far the animation has played, from 0 to 1. */
class LottieAnimationState internal constructor(override val value: Float) : State<Float>

@Composable
fun rememberLottieComposition(spec: LottieCompositionSpec): LottieCompositionResult {
    val context = LocalContext.current
    return remember(spec) {
        val resId = (spec as LottieCompositionSpec.RawRes).resId
        // Parsed at once during composition; lottie-compose parses in the background and holds
        // null until done.
        LottieCompositionResult(LottieCompositionFactory.fromRawResSync(context, resId).value)
    }
}

/**
 * Progress is 1 at once, and speed and iterations are ignored; lottie-compose animates over time.
 */
@Composable
fun animateLottieCompositionAsState(
    composition: LottieComposition?,
    isPlaying: Boolean = true,
    speed: Float = 1f,
    iterations: Int = 1,
): LottieAnimationState = LottieAnimationState(if (composition != null && isPlaying) 1f else 0f)

@Composable
fun LottieAnimation(
    composition: LottieComposition?,
    progress: () -> Float,
    modifier: Modifier = Modifier,
) {
    if (composition == null) return
    record(node("Image", modifier).apply {
        image = "lottie ${composition.bounds.width()}x${composition.bounds.height()} " +
            "${composition.duration.toLong()} ms at ${(progress() * 100).toInt()}%"
    })
}
