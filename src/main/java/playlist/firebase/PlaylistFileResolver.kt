/*
 * Downloads a playlist into a playlists folder in the app's files directory, names it by the given
 * id, and returns its absolute path. Firebase Storage links are fetched with the repository's
 * storage client, and other links are streamed directly. On any failure the partial file is
 * removed and the error is rethrown.
 */
package playlist.firebase

import by.dramelio.player.iptv.feature.playlist.domain.model.DownloadPlaylistUrl
import by.dramelio.player.iptv.feature.playlist.domain.model.LocalStoragePath
import com.google.firebase.storage.StorageReference
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

suspend fun PlaylistRepository.resolvePlaylistFile(
    id: String,
    url: DownloadPlaylistUrl,
): LocalStoragePath {
    val filesDir = File(application.filesDir, "playlists")
    if (!filesDir.exists()) filesDir.mkdirs()

    // --- Create a target file inside app's storage ---
    val tempLocalFile = File(filesDir, id)

    try {
        when (url) {
            is DownloadPlaylistUrl.CustomFile -> {
                // --- Download file from Firebase Storage ---
                val storageRef: StorageReference = storage
                    .getReferenceFromUrl(url.url)


                storageRef
                    .getFile(tempLocalFile)
                    .await()
            }

            is DownloadPlaylistUrl.GlobalUrl -> {
                // URL streams block the thread, so the copy runs on the IO dispatcher.
                // FileOutputStream truncates any existing file with the same id before writing.
                withContext(Dispatchers.IO) {
                    URL(url.url).openStream().use { input ->
                        FileOutputStream(tempLocalFile).use { output ->
                            input.copyTo(output)
                        }
                    }
                }
            }
        }
    } catch (e: Throwable) {
        // A download that fails midway leaves a partial file, which later loads would take for
        // complete.
        tempLocalFile.delete()
        // Rethrowing keeps callers aware of the failure. Because Throwable is caught, coroutine
        // cancellation also passes through here after the cleanup.
        throw e
    }

    return LocalStoragePath(tempLocalFile.absolutePath)
}
