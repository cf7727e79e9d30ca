/*
 * importPlaylist runs its steps in a fixed order, and the first failing step ends it with its own
 * result object. The steps are: create an id, turn the source into a download URL, download it to
 * a local path, parse the file, reject empty files and duplicate names, then save and reload. The
 * id is created, and any file is uploaded and downloaded, before the duplicate-name check.
 */
package app.playlist.ops

import by.dramelio.player.iptv.feature.playlist.domain.model.DownloadPlaylistUrl
import by.dramelio.player.iptv.feature.playlist.domain.model.Playlist
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import playlist.firebase.PlaylistCreator
import playlist.firebase.FirebaseGateway
import playlist.firebase.LocalFileLoader
import playlist.firebase.UrlChecker
import playlist.firebase.SavePlaylistJob
import parser.PlaylistFileReader
import playlist.source.ByteStreamBase
import playlist.state.AlreadyExists
import playlist.state.DownloadFailure
import playlist.state.FilePlaylistSource
import playlist.state.InvalidFile
import playlist.state.InvalidUrl
import playlist.state.PlaylistSuccess
import playlist.state.UploadFailure
import playlist.state.UrlPlaylistSource
import playlist.state.UserStore

/**
 * Imports a playlist by creating its id, downloading the playlist file, validating the payload, and
 * persisting the result when the source passes validation.
 */
class PlaylistImporter(
    private val validator: PlaylistCreator,
    private val repository: FirebaseGateway,
    private val fileStorage: PlaylistFileReader,
    private val urlChecker: UrlChecker,
) : UserStore {
    override suspend fun importPlaylist(source: ByteStreamBase): Any {
        val playListId: Playlist.Identifier = validator.createPlaylist()

        val downloadPlaylistUrl = when (source) {
            is FilePlaylistSource -> try {
                // A file source is first uploaded under the new id, and the returned URL is what
                // gets downloaded next.
                repository.dalveViaFile(playListId.value, source.fileUri)
            } catch (e: Throwable) {
                return UploadFailure
            }
            is UrlPlaylistSource -> if (!urlChecker.isValidUrl(source.url)) {
                return InvalidUrl
            } else {
                DownloadPlaylistUrl.GlobalUrl(source.url)
            }
            else -> throw NoWhenBranchMatchedException()
        }

        val localPath = try {
            repository.downloadPlaylistFile(playListId, downloadPlaylistUrl)
        } catch (e: Throwable) {
            return DownloadFailure
        }

        val playlist = try {
            val file = withContext(Dispatchers.IO) {
                LocalFileLoader(localPath).build()
            }
            fileStorage.load(file)
        } catch (e: IllegalArgumentException) {
            return InvalidFile
        }

        // A file that parses but yields no entries is treated the same as an unreadable one.
        if (playlist.isEmpty()) return InvalidFile

        val currentPlaylists = repository.playlists.value
        // Names are compared exactly against the playlists already loaded, so two names differing
        // only in case both pass.
        for (currentPlaylist in currentPlaylists) {
            if (currentPlaylist.name == source.playlistName) return AlreadyExists
        }

        val localPlaylist = withContext(Dispatchers.IO) {
            // A new playlist starts with no blocked groups, favorites or deleted channels.
            SavePlaylistJob(
                playListId,
                source.playlistName,
                downloadPlaylistUrl,
                emptySet(),
                emptySet(),
                emptySet(),
                repository,
                localPath,
            ).build()
        }

        // The reload puts the new playlist into the gateway's list, and it runs outside any try.
        repository.loadPlaylists()
        return PlaylistSuccess(localPlaylist)
    }
}
