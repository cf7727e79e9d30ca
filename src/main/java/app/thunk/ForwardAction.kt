package app.thunk

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The player overlay's tap handler in its compiled form (VideoPlayerOverlay's detectTapGestures
 * block): a tap shows the overlay ([progress] true), cancels the pending hide held in [target],
 * and launches a new one on [source] that hides it after [chunkSize] milliseconds.
 */
class ForwardAction(
    private val source: CoroutineScope,
    private val target: MutableState<Any>,
    private val chunkSize: Long,
    private val progress: MutableState<Any>,
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        progress.value = true
        (target.value as Job?)?.cancel()
        target.value = source.launch {
            delay(chunkSize)
            progress.value = false
        }
    }
}
