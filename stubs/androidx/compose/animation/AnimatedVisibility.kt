// Stand-in for Jetpack Compose (a renderer the project cannot run): AnimatedVisibility and fades; animations end at their target.
package androidx.compose.animation

import androidx.compose.animation.core.TweenSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.group
import androidx.compose.ui.Modifier
import androidx.compose.ui.node

/** How content appears. */
class EnterTransition internal constructor(val name: String)

/** How content goes away. */
class ExitTransition internal constructor(val name: String)

fun fadeIn(animationSpec: TweenSpec<Float> = TweenSpec()): EnterTransition = EnterTransition("fadeIn")

fun fadeOut(animationSpec: TweenSpec<Float> = TweenSpec()): ExitTransition = ExitTransition("fadeOut")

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
