package barcode

import androidx.compose.runtime.Composable
import app.ui.components.IconTextButton

/** The action button of a destructive action (such as delete): the icon [iconRes] and the text [textRes]. */
@Composable
fun DestructiveActionButton(iconRes: Int, textRes: Int, enabled: Boolean = true, onClick: () -> Unit) =
    IconTextButton(iconRes, textRes, enabled, onClick)
