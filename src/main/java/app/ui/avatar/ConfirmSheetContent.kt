/*
 * Renders a confirm dialog inside a bottom sheet's column, taking the title and message resources
 * from the given content. Each button first launches holder.b() in the supplied coroutine scope
 * and then runs its callback at once, since launch does not wait for that coroutine to finish.
 */
package app.ui.avatar

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
class ConfirmSheetContent(
    private val content: ConfirmDialogContent,
    private val context: CoroutineScope,
    private val holder: SheetState,
    private val onConfirm: () -> Unit,
    private val onCancel: () -> Unit
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        ConfirmDialogRes(
            titleRes = content.titleRes,
            messageRes = content.messageRes,
            onConfirm = {
                context.launch { holder.b() }
                onConfirm()
            },
            onCancel = {
                context.launch { holder.b() }
                onCancel()
            }
        )
    }
}
