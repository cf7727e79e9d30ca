// Stand-in for compose ui's Popup in its compiled form under a renamed holder (ac.ui.window; a renderer the project cannot run).
package q2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.group
import androidx.compose.ui.Modifier
import androidx.compose.ui.node
import androidx.compose.runtime.internal.ComposableLambda

object PopupHost {

    /** Popup(positionProvider, onDismissRequest, properties, content): the content, shown while composed, dismissed through [onDismissRequest]. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun popup(positionProvider: i0.PositionProvider, onDismissRequest: () -> Unit, properties: PopupOptions, content: ComposableLambda, composer: Composer, changed: Int) {
        // Composed inline, ignoring position and properties, whereas Compose's Popup uses its own
        // window.
        group(node("Popup", Modifier).apply { onDismiss = onDismissRequest }) { content(composer, 0) }
    }
}
