/*
 * Saves one playlist. It writes the given fields as a FirebasePlaylist document in the current
 * user's collection, then puts the same values into the gateway's playlist state. The order
 * matters: the state changes only after the Firestore write succeeds, so a failed or cancelled
 * write leaves it untouched.
 */
package playlist.firebase

import by.dramelio.player.iptv.feature.playlist.domain.model.DownloadPlaylistUrl
import by.dramelio.player.iptv.feature.playlist.domain.model.FirebasePlaylist
import by.dramelio.player.iptv.feature.playlist.domain.model.LocalStoragePath
import by.dramelio.player.iptv.feature.playlist.domain.model.Playlist
import by.dramelio.player.iptv.feature.playlist.domain.model.TvGroup
import channel.ChannelId
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.tasks.await

class SavePlaylistJob(
    private val playlistId: Playlist.Identifier,
    private val playlistName: String,
    private val downloadUrl: DownloadPlaylistUrl,
    private val blockedGroups: Set<TvGroup.Identifier>,
    private val favorites: Set<ChannelId>,
    private val deletedChannels: Set<ChannelId>,
    private val repository: FirebaseGateway,
    private val localPath: LocalStoragePath
) {
    suspend fun build(): Playlist {

        // The document is written with set, so an existing document for this id is replaced whole,
        // not merged.
        val firebasePlaylist = FirebasePlaylist(
            playlistId.value,
            playlistName,
            downloadUrl,
            blockedGroups.map { it.value },
            favorites.map { it.value },
            deletedChannels.map { it.value }
        )

        // Save to Firestore
        repository.playlistsCollection(repository.firestore)
            .document(firebasePlaylist.playlistId)
            .set(firebasePlaylist)
            .await()

        // Update local state
        val newPlaylist = Playlist(
            id = playlistId,
            name = playlistName,
            downloadPlaylistUrl = downloadUrl,
            blockedTvGroups = blockedGroups,
            favorites = favorites,
            deletedChannels = deletedChannels,
            localStoragePath = localPath
        )
        // Only an entry with the same id is replaced. If the set holds no such playlist, the state
        // stays as it was, and the new playlist shows up only after a later loadPlaylists.
        repository.playlists.update { curr -> curr.map { if (it.id == newPlaylist.id) newPlaylist else it }.toSet() }

        return newPlaylist
    }

}
