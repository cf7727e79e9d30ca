package app.player2

import kotlin.time.Duration
import kotlinx.coroutines.delay
import m0.ComposeSnapshotState

internal suspend fun clearFlagAfterDelay(
    duration: Duration,
    flag: ComposeSnapshotState<Boolean>
) {
    // A zero or negative duration clears at once; cancelling during the wait leaves the flag as it
    // was.
    kotlinx.coroutines.delay(duration)
    flag.value = false
}
