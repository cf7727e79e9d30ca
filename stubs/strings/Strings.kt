// Compose's stringResource under a renamed name (Compose stand-in).
package strings

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
fun loadString(id: Int): String = stringResource(id)
