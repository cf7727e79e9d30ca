/*
 * Creates an empty playlist document for the signed-in user in Firestore and returns the
 * identifier Firestore generated for it. A missing user fails before anything is written.
 */
package playlist.firebase

import by.dramelio.player.iptv.feature.playlist.domain.model.FirebasePlaylist
import by.dramelio.player.iptv.feature.playlist.domain.model.Playlist
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.tasks.await

class FirebasePlaylistCreator(
    private val auth: FirebaseAuth,
    private val firestore: FirebaseFirestore,
) : PlaylistCreator {

    override suspend fun createPlaylist(): Playlist.Identifier {
        val playlist = FirebasePlaylist()
        val uid = auth.currentUser?.uid ?: throw IllegalStateException("User is not authorized")
        // Each user's playlists live in their own top-level collection named after the uid.
        val userIndex = "playlists_$uid"

        return firestore
            .collection(userIndex)
            .add(playlist)
            .await()
            .id
            .let { Playlist.Identifier(it) }
    }
}
