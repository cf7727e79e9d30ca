// Stand-in for compose ui's Dialog in compiled form under a shrunk name (ac.ui.window): recorded as a Dialog node while in the composition.
package xl

import androidx.compose.runtime.Composer
import androidx.compose.runtime.group
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.standin.ComposeStandin
import androidx.compose.ui.Modifier
import androidx.compose.ui.node

object l {

    /** Dialog(onDismissRequest, properties, content) */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun c(onDismissRequest: b1.b_2, properties: q2.DialogProperties, content: ComposableLambda, composer: Composer, changed: Int) {
        // The properties are ignored here, unlike Compose's Dialog, which applies them to the
        // dialog window.
        group(node("Dialog", Modifier).apply { onDismiss = { onDismissRequest() }; opened = remember { ComposeStandin.opening() } }) { content(composer, 0) }
    }
}
