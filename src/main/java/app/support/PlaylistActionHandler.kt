/*
 * Runs one playlist effect against the session services and turns its outcome into a single
 * message for the reducer. Delete and Save map failure to SetError and success to SetAction.
 * Initialize returns SetData built from two lookups of the same id.
 */
package app.support

import app.playlist.SessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import playlist.state.DeleteFailed
import playlist.state.SavePlaylistFailure

class PlaylistActionHandler(
    private val action: PlaylistAction,
    private val services: SessionManager,
) {
    suspend fun handle(): EditPlaylistMessage =
        when (action) {
            is Delete -> {
                // Only the DeleteFailed result counts as failure; any other result reports the
                // playlist as deleted.
                when (services.categories.runSafely(action.playlistId)) {
                    DeleteFailed -> SetError(DeleteError)
                    else -> SetAction(PlaylistDeleted)
                }
            }

            is Initialize -> {
                // Id, name and blocked groups come from the session holder's copy, while the group
                // list is loaded from the config data source's copy of the same id.
                val playlist = services.sessionHolder.dataSource.findPlaylistById(action.playlistId)
                val updatedPlaylist = services.config.dataSource.findPlaylistById(action.playlistId)
                val tvGroups =
                    withContext(Dispatchers.IO) {
                        services.config.storage.loadTvGroups(updatedPlaylist)
                    }
                SetData(
                    playlist.id,
                    playlist.name,
                    playlist.blockedTvGroups.toSet(),
                    tvGroups,
                )
            }

            is Save -> {
                // Starts from the stored playlist so that only name and blocked groups change
                // before saving.
                val playlist =
                    services.sessionHolder.dataSource
                        .findPlaylistById(action.playlistId)
                        .copy(name = action.name, blockedTvGroups = action.blockedGroups)
                when (services.tags.savePlaylist(playlist)) {
                    SavePlaylistFailure -> SetError(SaveError)
                    else -> SetAction(PlaylistSaved)
                }
            }
        }
}
