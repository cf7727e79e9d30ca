// Stand-in for Jetpack Compose (a renderer the project cannot run): pointer input; the gesture block's tap handler becomes the node's click.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.ClickElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

/** Receives the handlers a gesture detector registers (there are no real pointer events). */
class PointerInputScope internal constructor() {
    internal var onTap: ((Offset) -> Unit)? = null
    internal var onLongPress: ((Offset) -> Unit)? = null
}

/** Runs [block] at once to learn its handlers; a recorded click then taps at [Offset.Zero]. */
fun Modifier.pointerInput(key1: Any?, block: suspend PointerInputScope.() -> Unit): Modifier {
    val scope = PointerInputScope()
    // Runs the block now and rethrows its failure; Compose runs it later in the node's coroutine
    // scope.
    block.startCoroutine(scope, Continuation(EmptyCoroutineContext) { it.getOrThrow() })
    val tap = scope.onTap
    val longPress = scope.onLongPress
    if (tap == null && longPress == null) return this
    return then(ClickElement(true, tap?.let { { it(Offset.Zero) } }, longPress?.let { { it(Offset.Zero) } }))
}
