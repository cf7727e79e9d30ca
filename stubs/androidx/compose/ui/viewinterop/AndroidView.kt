// Stand-in for Jetpack Compose (a renderer the project cannot run): an Android view made once and kept; recorded as a node that reads the view's state description (as accessibility does) at each dump.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.record
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node
import androidx.compose.ui.platform.LocalContext

@Composable
fun <T : View> AndroidView(factory: (Context) -> T, modifier: Modifier = Modifier, update: (T) -> Unit = {}) {
    val context = LocalContext.current
    // The view is only kept, never added to a parent view, unlike Compose's AndroidView.
    val view = remember { factory(context) }
    update(view)
    record(node("AndroidView", modifier).apply { value = view.javaClass.simpleName; state = { view.createAccessibilityNodeInfo().stateDescription } })
}
