package by.dramelio.player.iptv

import androidx.compose.runtime.standin.ComposeStandin
import androidx.compose.runtime.standin.Node
import org.robolectric.shadows.ShadowLooper

/** Every node the live compositions show, in tree order. */
fun nodes(): List<Node> = ComposeStandin.roots.flatMap { it.root.all().toList() }

/** Whether a node with [text] as its text, description or label is shown. */
fun shows(text: String) = ComposeStandin.find(text) != null

/** Whether a progress indicator is shown. */
fun spinner() = nodes().any { it.kind == "Progress" }

/** Runs the main looper until [done] or about [seconds] seconds have passed. */
fun waitFor(seconds: Int = 5, done: () -> Boolean) {
    repeat(seconds * 50) {
        ShadowLooper.idleMainLooper()
        if (done()) return
        Thread.sleep(20)
    }
    throw AssertionError("Timed out. Shown now:\n${ComposeStandin.dump()}")
}
