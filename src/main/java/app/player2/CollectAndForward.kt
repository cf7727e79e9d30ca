package app.player2

import app.thunk.ForwardAction
import kotlinx.coroutines.CoroutineScope
import m0.ComposeSnapshotState
import n1.PointerInputScope
import y.ResultDispatcher

internal suspend fun collectAndForward(
    scope: PointerInputScope,
    source: CoroutineScope,
    target: ComposeSnapshotState<Any>,
    chunkSize: Long,
    progress: ComposeSnapshotState<Any>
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
