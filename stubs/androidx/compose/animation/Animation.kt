// Stand-in for Jetpack Compose (a renderer the project cannot run): AnimatedVisibility shows its content while visible; transitions end at once.
package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.group
import androidx.compose.ui.Modifier
import androidx.compose.ui.node
import androidx.compose.ui.unit.IntOffset

class EnterTransition internal constructor(val name: String)

class ExitTransition internal constructor(val name: String)

interface AnimatedVisibilityScope

private object AnimatedVisibilityScopeInstance : AnimatedVisibilityScope

fun slideInVertically(
    animationSpec: FiniteAnimationSpec<IntOffset> = tween(),
    initialOffsetY: (fullHeight: Int) -> Int = { -it / 2 },
): EnterTransition = EnterTransition("slideInVertically")

fun slideOutVertically(
    animationSpec: FiniteAnimationSpec<IntOffset> = tween(),
    targetOffsetY: (fullHeight: Int) -> Int = { -it / 2 },
): ExitTransition = ExitTransition("slideOutVertically")

@Composable
fun AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: EnterTransition = EnterTransition("fadeIn"),
    exit: ExitTransition = ExitTransition("fadeOut"),
    label: String = "AnimatedVisibility",
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) {
    if (visible) group(node("Box", modifier)) { AnimatedVisibilityScopeInstance.content() }
}
