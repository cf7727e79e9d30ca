/*
 * Renders an error dialog inside a bottom sheet's column, using a fixed title resource and the
 * message resource from ErrorDialogContent, which may be null. Dismissing launches holder.b() in
 * the given scope and then calls onDismiss right away, without waiting for that coroutine.
 */
package app.ui.avatar

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import by.dramelio.player.iptv.resources.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
class ErrorDialogSheetContent(
    private val content: ErrorDialogContent,
    private val context: CoroutineScope,
    private val holder: SheetState,
    private val onDismiss: () -> Unit
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        ErrorDialogRes(
            titleRes = R.string.error_dialog__title,
            messageRes = content.messageRes,
            onDismiss = {
                context.launch { holder.b() }
                onDismiss()
            }
        )
    }
}
