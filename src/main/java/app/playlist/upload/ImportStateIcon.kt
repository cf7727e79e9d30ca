/*
 * Draws the icon by building a DispatchingLambda over the state with kind 20, then invoking it
 * with the current composer and changed flags of 0.
 */
package app.playlist.upload

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.compose.DispatchingLambda

/** The name field's leading icon: a file, a link or a QR code, after [state] (the icon content, DispatchingLambda kind 20). */
@Composable
fun ImportStateIcon(state: PlaylistImportState) {
    DispatchingLambda(state, 20)(currentComposer, 0)
}
