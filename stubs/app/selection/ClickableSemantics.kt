// Stand-in for compose foundation's selectable semantics block under a renamed name (outside code that can't be had here).
package app.selection

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selected

/** Marks the node [selected] or not. */
class ClickableSemantics(private val selected: Boolean) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.selected = selected
    }
}
