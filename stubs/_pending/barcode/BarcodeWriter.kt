// Pending stand-in (barcode/BarcodeWriter.kt is not in the build yet): the dialogs' text button.
package barcode

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

abstract class BarcodeWriter {
    companion object Companion {
        @Composable
        @JvmStatic
        fun drawBarcodeSized(
            modifier: Modifier = Modifier.fillMaxWidth(),
            iconRes: Int? = null,
            textRes: Int,
            enabled: Boolean = true,
            onClick: () -> Unit
        ) {
            TextButton(onClick = onClick, modifier = modifier, enabled = enabled) {
                Text(stringResource(textRes))
            }
        }
    }
}
