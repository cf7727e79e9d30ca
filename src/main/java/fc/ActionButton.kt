package fc

import androidx.compose.runtime.Composable
import app.ui.components.IconTextButton

/** The app's action button: the icon [iconRes] and the text [textRes]. */
@Composable
fun ActionButton(iconRes: Int, textRes: Int, enabled: Boolean = true, onClick: () -> Unit) =
    IconTextButton(iconRes, textRes, enabled, onClick)
