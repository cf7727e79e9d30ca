/*
 * Turns a stored local path into a File.
 */
package playlist.firebase

import by.dramelio.player.iptv.feature.playlist.domain.model.LocalStoragePath
import java.io.File

/**
 * Opens a playlist file kept in the app's storage.
 */
class LocalFileLoader(private val path: LocalStoragePath) {
    /**
     * Only wraps the path. Creating a File does not touch the disk, so a missing file shows up
     * only when it is read.
     */
    fun build(): File = resolveLocalFile(path.value)
}

/** The file at an absolute [path] that a [LocalStoragePath] holds. */
fun resolveLocalFile(path: String): File = File(path)
