package app.playlist.ops

import by.dramelio.player.iptv.feature.playlist.domain.model.Playlist
import playlist.firebase.FirebaseGateway
import playlist.state.CategoryStore
import playlist.state.DeleteDone
import playlist.state.DeleteFailed

/**
 * Safe wrapper that catches exceptions and returns [DeleteDone] or [DeleteFailed].
 */
class SafePlaylistAction(
    private val repository: FirebaseGateway,
) : CategoryStore {
    /**
     * Every Throwable from deletePlaylist becomes DeleteFailed, so callers never see the cause.
     */
    override suspend fun runSafely(playlistId: Playlist.Identifier): Any {
        return try {
            repository.deletePlaylist(playlistId)
            DeleteDone
        } catch (e: Throwable) {
            DeleteFailed
        }
    }
}
