/*
 * Bundles the arguments for FilterSheetHost into one object that is itself a composable lambda.
 * Invoking it forwards the first seven constructor values by position.
 */
package playlist.ui

import android.net.Uri
import androidx.compose.runtime.Composable

class FilterSheetContent(
    val title: String,
    val visible: Boolean,
    val contentDescription: Boolean,
    val icon: Uri,
    val onClick: () -> Unit,
    val onLongClick: () -> Unit,
    val onDismiss: () -> Unit,
    val eventStateChange: Int,
    val id: Int,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Arguments are passed by position, so their order must match FilterSheetHost's parameter
        // order.
        FilterSheetHost(
            title,
            visible,
            contentDescription,
            icon,
            onClick,
            onLongClick,
            onDismiss
        )
    }
}
