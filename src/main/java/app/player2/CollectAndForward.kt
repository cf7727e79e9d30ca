package app.player2

import app.thunk.OverlayTapAction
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
    // Suspends for as long as gesture detection runs, forwarding through an OverlayTapAction built
    // from these arguments.
    ResultDispatcher.detectGestures(
        scope,
        OverlayTapAction(
            scope = source,
            hideJob = target,
            hideDelayMillis = chunkSize,
            overlayVisible = progress
        )
    )
}
