/*
 * Effect asking the handler to load a playlist and its TV groups.
 */
package app.support

import by.dramelio.player.iptv.feature.playlist.domain.model.Playlist

data class Initialize(
    val playlistId: Playlist.Identifier,
) : PlaylistAction()
