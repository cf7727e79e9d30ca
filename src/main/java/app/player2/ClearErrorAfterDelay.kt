/*
 * Waits the given duration, then sets the error state to false; if cancelled during the wait, the
 * state stays true.
 */
package app.player2

import kotlin.time.Duration
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState

internal suspend fun clearErrorAfterDelay(
    duration: Duration,
    error: MutableState<Boolean>
) {
    kotlinx.coroutines.delay(duration)
    error.value = false
}
