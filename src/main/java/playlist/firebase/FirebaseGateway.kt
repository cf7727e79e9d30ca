/*
 * Declares the remote playlist operations. They cover loading playlists into the shared playlists
 * flow, lookup by id, uploading a picked file, downloading a playlist's file to a local path, and
 * deletion.
 */
package playlist.firebase

import by.dramelio.player.iptv.feature.playlist.domain.model.DownloadPlaylistUrl
import by.dramelio.player.iptv.feature.playlist.domain.model.LocalStoragePath
import by.dramelio.player.iptv.feature.playlist.domain.model.Playlist
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The signed-in user's playlists in Firestore and their files in Storage, with the loaded
 * playlists kept in [playlists].
 */
interface FirebaseGateway {
    val firestore: FirebaseFirestore
    /**
     * Everyone holding the gateway shares this one flow, so an update made through it reaches all
     * of its collectors.
     */
    val playlists: MutableStateFlow<Set<Playlist>>

    suspend fun loadPlaylists(): Set<Playlist>

    fun findPlaylistById(playlistId: Playlist.Identifier): Playlist

    /**
     * Takes the Firestore instance as a parameter instead of reading the firestore property.
     */
    fun playlistsCollection(firestore: FirebaseFirestore): CollectionReference

    /** Uploads the picked file [url] as [fileName] and gives where it can be downloaded from. */
    suspend fun dalveViaFile(fileName: String, url: String): DownloadPlaylistUrl

    suspend fun downloadPlaylistFile(playlistId: Playlist.Identifier, url: DownloadPlaylistUrl): LocalStoragePath

    suspend fun deletePlaylist(playlistId: Playlist.Identifier)
}
