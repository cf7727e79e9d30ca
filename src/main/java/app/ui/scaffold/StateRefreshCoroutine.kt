/*
 * Suspends in MaterialThemeHelper.observeChanges, pairing a mode 0 OverlayLambdas over the sheet
 * state with a SheetStateObserver built from the scope and that same state.
 */
package app.ui.scaffold

suspend fun StateRefreshCoroutine(sheetScope: ResultReceiver, sheetState: SheetStateCore)
{
    MaterialThemeHelper.observeChanges(OverlayLambdas(sheetState, 0), SheetStateObserver(sheetScope, sheetState, null))
}
