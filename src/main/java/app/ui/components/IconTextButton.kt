/*
 * Draws a full-width Material button with an icon and a one-line label, both taken from resource
 * ids.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/** A full-width button with the icon [resourceId] and the text [textResourceId]. */
@Composable
fun IconTextButton(
    resourceId: Int,
    textResourceId: Int,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // With enabled set to false, the button is drawn disabled and does not call onClick.
    Button(onClick = onClick, modifier = Modifier.fillMaxWidth(), enabled = enabled) {
        Icon(painter = painterResource(id = resourceId), contentDescription = null)
        // maxLines 1 keeps a long label on one line and cuts off the rest.
        Text(text = stringResource(id = textResourceId), maxLines = 1)
    }
}
