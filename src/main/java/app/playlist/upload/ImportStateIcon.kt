package app.playlist.upload

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

/** The name field's leading icon: a file, a link or a QR code, after [state]. */
@Composable
fun ImportStateIcon(state: PlaylistImportState) {
    Icon(painter = painterResource(id = state.iconRes), contentDescription = "Import type icon")
}
