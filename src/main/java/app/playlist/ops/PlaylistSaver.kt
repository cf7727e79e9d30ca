/*
 * Persists a playlist exactly as given by passing each of its fields to SavePlaylistJob on the IO
 * dispatcher. A completed save gives SavePlaylistSuccess. Any throwable has its stack trace
 * printed and gives SavePlaylistFailure.
 */
package app.playlist.ops

import by.dramelio.player.iptv.feature.playlist.domain.model.Playlist
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import playlist.firebase.FirebaseGateway
import playlist.firebase.SavePlaylistJob
import playlist.state.SavePlaylistFailure
import playlist.state.SavePlaylistSuccess
import playlist.state.TagStore

class PlaylistSaver
    constructor(
        private val repository: FirebaseGateway,
    ) : TagStore {
        override suspend fun savePlaylist(playlist: Playlist): Any {
            try {
                withContext(Dispatchers.IO) {
                    // Arguments follow the same order as the other callers: id, name, URL, blocked
                    // groups, favorites, deleted channels, gateway, local path.
                    SavePlaylistJob(
                        playlist.id,
                        playlist.name,
                        playlist.downloadPlaylistUrl,
                        playlist.blockedTvGroups,
                        playlist.favorites,
                        playlist.deletedChannels,
                        repository,
                        playlist.localStoragePath,
                    ).build()
                }

                return SavePlaylistSuccess
            } catch (e: Throwable) {
                e.printStackTrace()
                return SavePlaylistFailure
            }
        }
    }
