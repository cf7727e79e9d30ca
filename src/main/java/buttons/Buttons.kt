/*
 * Holds the design system's buttons as composable functions on one object.
 */
package buttons

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/** The design system's buttons. */
object Buttons {
    /** The filled button that confirms a dialog, labelled with [buttonTextRes]. */
    @Composable
    fun confirmButton(
        modifier: Modifier = Modifier.fillMaxWidth(),
        buttonTextRes: Int,
        onClick: () -> Unit,
    ) {
        // A caller's modifier replaces the full-width default entirely, so a caller that still
        // wants full width must add fillMaxWidth itself.
        Button(onClick = onClick, modifier = modifier) {
            Text(stringResource(buttonTextRes))
        }
    }
}
