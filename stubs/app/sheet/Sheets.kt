// Stand-ins for material3's SheetState, SheetValue and the block that hides a sheet, under renamed names
// (over the Compose stand-in's sheet).
package app.sheet

typealias SheetState = androidx.compose.material3.SheetState

typealias SheetValue = androidx.compose.material3.SheetValue

/** The suspend block that hides [sheetState] (launched with its compiled-form completion, unused). */
class SheetStateHolderAction(private val sheetState: SheetState, completion: Any?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = sheetState.hide()
}
