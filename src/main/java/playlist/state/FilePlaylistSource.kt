/*
 * Playlist source named by a file URI, whose toString shows the URI only through mask.
 */
package playlist.state

import playlist.source.ByteStreamBase
import util.mask

data class FilePlaylistSource(
    override val playlistName: String,
    val fileUri: String,
) : ByteStreamBase() {
    override fun toString(): String {
        return "File(playlistName=$playlistName, fileUri=${fileUri.mask()})"
    }
}
