package app.playlist.ops

import by.dramelio.player.iptv.feature.playlist.domain.model.Playlist
import kotlinx.coroutines.CancellationException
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
     * A failure of deletePlaylist becomes DeleteFailed, its stack trace printed; a cancellation
     * goes on to the caller.
     */
    override suspend fun runSafely(playlistId: Playlist.Identifier): Any {
        return try {
            repository.deletePlaylist(playlistId)
            DeleteDone
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            e.printStackTrace()
            DeleteFailed
        }
    }
}
