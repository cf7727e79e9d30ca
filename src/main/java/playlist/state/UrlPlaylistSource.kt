/*
 * Playlist source named by a URL, whose toString shows the URL only through mask.
 */
package playlist.state

import playlist.source.ByteStreamBase
import util.mask

data class UrlPlaylistSource(
    override val playlistName: String,
    val url: String,
) : ByteStreamBase() {
    override fun toString(): String {
        return "Url(playlistName=$playlistName, url=${url.mask()})"
    }
}
