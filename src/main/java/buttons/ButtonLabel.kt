/*
 * Emits a button's label: an optional icon, an 8 dp gap, then the text.
 */
package buttons

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.painter.Painter

/** A button's content: the icon, when there is one, before the text. */
@Composable
fun ButtonLabel(icon: Painter?, text: String) {
    // With a null icon neither the icon nor the gap is drawn, so the text starts flush.
    if (icon != null) {
        Icon(icon, contentDescription = null)
        Spacer(Modifier.width(8.dp))
    }
    Text(text)
}
