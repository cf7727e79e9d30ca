package app.playlist.ops

import by.dramelio.player.iptv.feature.playlist.domain.model.Playlist
import playlist.firebase.FirebaseGateway
import playlist.state.CategoryStore
import playlist.state.Failure
import playlist.state.Success

/**
 * Safe wrapper that catches exceptions and returns [Success] or [Failure].
 */
class SafePlaylistAction(
    private val repository: FirebaseGateway,
) : CategoryStore {
    /**
     * Every Throwable from deletePlaylist becomes Failure, so callers never see the cause.
     */
    override suspend fun runSafely(playlistId: Playlist.Identifier): Any {
        return try {
            repository.deletePlaylist(playlistId)
            Success
        } catch (e: Throwable) {
            Failure
        }
    }
}
