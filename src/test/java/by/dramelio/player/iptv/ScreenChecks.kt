/*
 * Query ComposeStandin's recorded nodes and drive Robolectric's main looper for UI tests.
 */
package by.dramelio.player.iptv

import androidx.compose.runtime.standin.ComposeStandin
import org.robolectric.shadows.ShadowLooper

/** Whether a node with [text] as its text, description or label is shown. */
fun shows(text: String) = ComposeStandin.find(text) != null

/** Whether a progress indicator is shown. */
fun spinner() = ComposeStandin.nodes().any { it.kind == "Progress" }

/** Runs the main looper until [done] or about [seconds] seconds have passed. */
fun waitFor(seconds: Int = 5, done: () -> Boolean) {
    // Fifty tries per second, each idling the looper, checking done, then sleeping 20 ms; the
    // default 5 seconds allows 250 tries before the timeout dump.
    repeat(seconds * 50) {
        ShadowLooper.idleMainLooper()
        if (done()) return
        Thread.sleep(20)
    }
    throw AssertionError("Timed out. Shown now:\n${ComposeStandin.dump()}")
}
