// Stand-in for the block that hides a material3 sheet, under a renamed name (over the Compose stand-in's sheet).
package app.sheet

import androidx.compose.material3.SheetState

/** The suspend block that hides [sheetState] (launched with its compiled-form completion, unused). */
class SheetStateHolderAction(private val sheetState: SheetState, completion: Any?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = sheetState.hide()
}
