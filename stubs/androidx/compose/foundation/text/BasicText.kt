// Stand-in for Jetpack Compose (a renderer the project cannot run): records a Text node.
package androidx.compose.foundation.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.record
import androidx.compose.ui.Modifier
import androidx.compose.ui.node
import androidx.compose.ui.text.TextStyle

@Composable
fun BasicText(text: String, modifier: Modifier = Modifier, style: TextStyle = TextStyle.Default) {
    // style is dropped here; Compose renders with it.
    record(node("Text", modifier).apply { this.text = text })
}
