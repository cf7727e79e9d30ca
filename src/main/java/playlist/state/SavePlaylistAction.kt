/*
 * Declares the saving of an edited playlist.
 */
package playlist.state

import by.dramelio.player.iptv.feature.playlist.domain.model.Playlist

/**
 * Stores an edited playlist; answers [SavePlaylistSuccess] or [SavePlaylistFailure].
 */
interface SavePlaylistAction {
    /**
     * The result is typed Any, so callers check it against SavePlaylistSuccess or
     * SavePlaylistFailure.
     */
    suspend fun savePlaylist(playlist: Playlist): Any
}

typealias TagStore = SavePlaylistAction
