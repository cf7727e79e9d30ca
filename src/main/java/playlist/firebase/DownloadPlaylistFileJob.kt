/*
 * Wraps one playlist file download as a job that holds the repository, the playlist id and the
 * download URL.
 */
package playlist.firebase

import by.dramelio.player.iptv.feature.playlist.domain.model.DownloadPlaylistUrl
import by.dramelio.player.iptv.feature.playlist.domain.model.LocalStoragePath
import by.dramelio.player.iptv.feature.playlist.domain.model.Playlist

/**
 * Fetches a playlist's file into the app's storage, named after the playlist id.
 */
class DownloadPlaylistFileJob(
    private val repository: PlaylistRepository,
    private val playlistId: Playlist.Identifier,
    private val url: DownloadPlaylistUrl,
) {
    /**
     * Passes the id's raw value, not the id object, to the repository and returns the local path
     * it gives.
     */
    suspend fun run(): LocalStoragePath = repository.resolvePlaylistFile(playlistId.value, url)
}
