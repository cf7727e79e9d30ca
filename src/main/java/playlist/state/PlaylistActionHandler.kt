/*
 * Declares the deletion of a playlist.
 */
package playlist.state

import by.dramelio.player.iptv.feature.playlist.domain.model.Playlist

/**
 * Deletes a playlist; answers [DeleteDone] or [DeleteFailed].
 */
interface PlaylistActionHandler {
    /**
     * The result is typed Any, so callers must check it against DeleteDone or DeleteFailed.
     */
    suspend fun runSafely(playlistId: Playlist.Identifier): Any
}

typealias CategoryStore = PlaylistActionHandler
