/*
 * Waits the given duration, then sets the flag to false; if cancelled during the wait, the flag
 * stays true.
 */
package app.player2

import kotlin.time.Duration
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState

internal suspend fun clearFlagAfterDelay(
    duration: Duration,
    flag: MutableState<Boolean>
) {
    kotlinx.coroutines.delay(duration)
    flag.value = false
}
