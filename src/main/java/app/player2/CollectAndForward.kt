package app.player2

import app.thunk.ForwardAction
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import y.ResultDispatcher

internal suspend fun collectAndForward(
    scope: PointerInputScope,
    source: CoroutineScope,
    target: MutableState<Any>,
    chunkSize: Long,
    progress: MutableState<Any>
) {
    // Suspends for as long as gesture detection runs, forwarding through a ForwardAction built
    // from these arguments.
    ResultDispatcher.detectGestures(
        scope,
        ForwardAction(
            source = source,
            target = target,
            chunkSize = chunkSize,
            progress = progress
        )
    )
}
