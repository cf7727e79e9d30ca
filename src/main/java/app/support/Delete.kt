/*
 * Effect the reducer emits on DeleteConfirmed, carrying the state's current id.
 */
package app.support

import by.dramelio.player.iptv.feature.playlist.domain.model.Playlist

data class Delete(
    val playlistId: Playlist.Identifier,
) : PlaylistAction()
