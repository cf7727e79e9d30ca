// Stand-in for Jetpack Compose (a renderer the project cannot run): AnimatedVisibility and fades; animations end at their target.
package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.group
import androidx.compose.ui.Modifier
import androidx.compose.ui.node
import androidx.compose.ui.unit.IntOffset

/** How content appears. */
class EnterTransition internal constructor(val name: String)

/** How content goes away. */
class ExitTransition internal constructor(val name: String)

/**
 * animationSpec is ignored, whereas compose's fadeIn defaults to a spring spec and also takes an
 * initialAlpha.
 */
fun fadeIn(animationSpec: TweenSpec<Float> = TweenSpec()): EnterTransition = EnterTransition("fadeIn")

fun fadeOut(animationSpec: TweenSpec<Float> = TweenSpec()): ExitTransition = ExitTransition("fadeOut")

/**
 * The spec and the offset lambda are ignored, and unlike compose's transitions, these cannot be
 * joined with +.
 */
fun slideInVertically(
    animationSpec: FiniteAnimationSpec<IntOffset> = tween(),
    initialOffsetY: (fullHeight: Int) -> Int = { -it / 2 },
): EnterTransition = EnterTransition("slideInVertically")

fun slideOutVertically(
    animationSpec: FiniteAnimationSpec<IntOffset> = tween(),
    targetOffsetY: (fullHeight: Int) -> Int = { -it / 2 },
): ExitTransition = ExitTransition("slideOutVertically")

fun slideInHorizontally(
    animationSpec: FiniteAnimationSpec<IntOffset> = tween(),
    initialOffsetX: (fullWidth: Int) -> Int = { -it / 2 },
): EnterTransition = EnterTransition("slideInHorizontally")

fun slideOutHorizontally(
    animationSpec: FiniteAnimationSpec<IntOffset> = tween(),
    targetOffsetX: (fullWidth: Int) -> Int = { -it / 2 },
): ExitTransition = ExitTransition("slideOutHorizontally")

/** The scope AnimatedVisibility's content is given. */
interface AnimatedVisibilityScope

private object AnimatedVisibilityScopeInstance : AnimatedVisibilityScope

/** The animation ends at its target, so [content] is shown exactly while [visible] is true. */
@Composable
fun AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn(),
    exit: ExitTransition = fadeOut(),
    label: String = "AnimatedVisibility",
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) {
    if (visible) group(node("Box", modifier), "AnimatedVisibility") { AnimatedVisibilityScopeInstance.content() }
}
