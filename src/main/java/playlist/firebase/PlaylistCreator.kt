package playlist.firebase

import by.dramelio.player.iptv.feature.playlist.domain.model.Playlist

/**
 * Creates new playlists for the signed-in user.
 */
interface PlaylistCreator {
    /** Creates an empty playlist entry and gives its id. */
    suspend fun createPlaylist(): Playlist.Identifier
}
