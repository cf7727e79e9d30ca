// Material 3's Button in its full parameter form under a renamed name (Compose stand-in); shape, colours, elevation, border, padding and interaction are not drawn.
package material

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Drops shape, colors, elevation, border, padding and interactionSource, which Material 3's Button
 * applies.
 */
@Composable
fun ActionButton(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    shape: Any?,
    colors: Any?,
    elevation: Any?,
    border: Any?,
    contentPadding: Any?,
    interactionSource: Any?,
    content: @Composable RowScope.() -> Unit,
) = Button(onClick, modifier, enabled, content)
