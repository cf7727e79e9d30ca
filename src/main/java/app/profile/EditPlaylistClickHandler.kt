/*
 * Opens the playlist editor for a tapped item, doing nothing when the item has no playlist or the
 * playlist has no id.
 */
package app.profile

import androidx.navigation.NavController
import app.nav.routes.EditPlaylistRoute
import app.profile.model.PlaylistItemData

class EditPlaylistClickHandler(private val navController: NavController) : (PlaylistItemData) -> Unit {
    override fun invoke(item: PlaylistItemData) {
        val playlist = item.playlist ?: return
        val id = playlist.id
        if (id != null) {
            navController.navigate(EditPlaylistRoute.createRoute(id))
        }
    }
}
