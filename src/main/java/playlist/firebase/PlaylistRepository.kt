/*
 * Keeps the signed-in user's playlists in step between Firestore, Firebase Storage and the shared
 * PlaylistState. loadPlaylists reads the user's collection, maps each document to a Playlist with
 * a path under the app's files folder, and publishes the set to the state. findPlaylistById and
 * deletePlaylist then read from that state. playlistsCollection and userStorageFolder take their
 * location from the current user's uid and throw when nobody is signed in, so every remote call
 * here needs a signed-in user.
 */
package playlist.firebase

import android.app.Application
import android.net.Uri
import by.dramelio.player.iptv.feature.playlist.domain.model.DownloadPlaylistUrl
import by.dramelio.player.iptv.feature.playlist.domain.model.FirebasePlaylist
import by.dramelio.player.iptv.feature.playlist.domain.model.LocalStoragePath
import by.dramelio.player.iptv.feature.playlist.domain.model.Playlist
import by.dramelio.player.iptv.feature.playlist.domain.model.TvGroup
import channel.ChannelId
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import playlist.state.PlaylistState

class PlaylistRepository(
    val application: Application,
    private val playlistState: PlaylistState,
    private val auth: FirebaseAuth,
    override val firestore: FirebaseFirestore,
    val storage: FirebaseStorage
) : FirebaseGateway {

    /**
     * This is the state's own flow, so loadPlaylists and anything that updates the gateway's
     * playlists change what PlaylistState holds.
     */
    override val playlists = playlistState.playlists

    override suspend fun loadPlaylists(): Set<Playlist> {
        // Any failure but a cancellation, including no signed-in user, yields the playlists loaded
        // before instead of an exception.
        val remotePlaylists = runCatching {

            // Documents with a blank id are dropped before mapping, and so are documents where
            // both the global URL and the custom file are blank.
            playlistsCollection(firestore).get().await().toObjects(FirebasePlaylist::class.java)
                .filter { it.playlistId.isNotBlank() }
                .filter { it.downloadGlobalUrl.isNotBlank() || it.downloadCustomFile.isNotBlank() }
                .map { firebasePlaylist ->

                    val playlistId = Playlist.Identifier(firebasePlaylist.playlistId)

                    // The folder is created if missing, but the playlist file itself only gets a
                    // path here, filesDir/playlists/<id>; for id "p1" that is
                    // .../files/playlists/p1.
                    val playlistFolder = File(application.filesDir, "playlists")
                    if (!playlistFolder.exists()) {
                        playlistFolder.mkdirs()
                    }
                    val localFile = File(playlistFolder, playlistId.value)

                    Playlist(
                        id = playlistId,
                        name = firebasePlaylist.name,
                        downloadPlaylistUrl = if (firebasePlaylist.downloadCustomFile.isNotBlank()) {
                            // An uploaded custom file wins when both fields are set; the global
                            // URL is used only when the custom file is blank.
                            DownloadPlaylistUrl.CustomFile(firebasePlaylist.downloadCustomFile)
                        } else {
                            DownloadPlaylistUrl.GlobalUrl(firebasePlaylist.downloadGlobalUrl)
                        },
                        localStoragePath = LocalStoragePath(localFile.absolutePath),
                        blockedTvGroups = firebasePlaylist.blockedGroups
                            .map { TvGroup.Identifier(it) }
                            .toSet(),
                        favorites = firebasePlaylist.favorites
                            .map { ChannelId(it) }
                            .toSet(),
                        deletedChannels = firebasePlaylist.deletedChannels
                            .map { ChannelId(it) }
                            .toSet(),
                    )
                }
                .toSet()
        }.getOrElse {
            // Cancellation is rethrown so that cancelling the caller's coroutine is not turned
            // into a quiet return of the old playlists.
            if (it is CancellationException) throw it
            return playlistState.playlists.value
        }

        // The remote set replaces the state entirely, so a playlist missing from Firestore also
        // disappears locally.
        playlistState.playlists.value = remotePlaylists

        return remotePlaylists
    }

    /**
     * first throws NoSuchElementException when the id is not in the current state, so this only
     * works after loadPlaylists or another write has put the playlist there.
     */
    override fun findPlaylistById(playlistId: Playlist.Identifier): Playlist = playlists.value.first { it.id == playlistId }


    override fun playlistsCollection(firestore: FirebaseFirestore): CollectionReference {
        val currentUser = auth.currentUser
        // A null user and a user with a null uid both end in an IllegalStateException from error.
        if (currentUser?.uid == null) {
            error("User is not authorized")
        }
        // Each user has a separate collection, so uid "abc" gives "playlists_abc", and the
        // document ids in it are playlist ids.
        return firestore.collection("playlists_" + currentUser.uid)
    }

    fun userStorageFolder(storage: FirebaseStorage): StorageReference {
        val currentUser = auth.currentUser
        if (currentUser?.uid == null) {
            error("User is not authorized")
        }
        // Uploads go under playlists/<uid>/ in the default bucket, one folder per user.
        val userStorageFolder = storage.reference.child("playlists/${currentUser.uid}/")
        return userStorageFolder
    }

    /**
     * Uploads the content at the URI string url as fileName in the user's folder. It returns that
     * file's Storage download URL as a custom file, and deletePlaylist later resolves the same URL
     * with getReferenceFromUrl.
     */
    override suspend fun dalveViaFile(fileName: String, url: String): DownloadPlaylistUrl {
        val userStorageFolder = userStorageFolder(storage)
        val existingFiles = userStorageFolder.listAll().await()
        println("PLAYLIST_REPO. All files size: ${existingFiles.items.size} FileName: $fileName")
        val userFileName = userStorageFolder.child(fileName)
        val uploadResult = userFileName.putFile(Uri.parse(url)).await()
        println("PLAYLIST_REPO. uploadResult: ${uploadResult.metadata}")

        // If there is no metadata, or the metadata has no reference, the call ends in an
        // IllegalStateException instead of returning without a URL.
        val firebaseUrl =
            uploadResult.metadata?.reference?.downloadUrl?.await() ?: throw IllegalStateException("No url firebase URL")
        return DownloadPlaylistUrl.CustomFile(firebaseUrl.toString())
    }

    /**
     * The download job gets this repository as its gateway and runs on the IO dispatcher, so a
     * caller on the main thread is not blocked by it.
     */
    override suspend fun downloadPlaylistFile(playlistId: Playlist.Identifier, url: DownloadPlaylistUrl): LocalStoragePath = withContext(Dispatchers.IO) {
        DownloadPlaylistFileJob(this@PlaylistRepository, playlistId, url).run()
    }

    /**
     * The storage file, which only a playlist from an uploaded file has, is deleted first, through
     * its download URL. If that delete throws, the Firestore document is kept.
     */
    override suspend fun deletePlaylist(playlistId: Playlist.Identifier) {
        (findPlaylistById(playlistId).downloadPlaylistUrl as? DownloadPlaylistUrl.CustomFile)?.let {
            storage.getReferenceFromUrl(it.url).delete().await()
        }

        // The document is keyed by the playlist id, matching the key SavePlaylistJob writes under.
        playlistsCollection(firestore).document(playlistId.value)
            .delete()
            .await()
    }


}
