/*
 * Shows the player overlay on every tap and hides it after a fixed delay, so it stays up while
 * taps keep coming; hideJob carries the pending hide from one tap to the next.
 */
package app.thunk

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The player overlay's tap handler in its compiled form (VideoPlayerOverlay's detectTapGestures
 * block): a tap shows the overlay ([overlayVisible] true), cancels the pending hide held in
 * [hideJob], and launches a new one on [scope] that hides it after [hideDelayMillis] milliseconds.
 */
class OverlayTapAction(
    private val scope: CoroutineScope,
    private val hideJob: MutableState<Any>,
    private val hideDelayMillis: Long,
    private val overlayVisible: MutableState<Any>,
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        overlayVisible.value = true
        (hideJob.value as Job?)?.cancel()
        // Replacing the job restarts the wait: with 3000 ms, taps at 0 and 2000 ms hide the
        // overlay at 5000 ms.
        hideJob.value = scope.launch {
            delay(hideDelayMillis)
            // If scope is cancelled first, delay throws and this line never runs, so the overlay
            // stays visible.
            overlayVisible.value = false
        }
    }
}
