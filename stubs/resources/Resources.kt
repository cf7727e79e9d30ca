// Compose's painterResource under a renamed name (Compose stand-in).
package resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

@Composable
fun loadPainter(id: Int): Painter = painterResource(id)
