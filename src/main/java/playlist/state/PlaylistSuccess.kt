/*
 * Successful playlist result holding the playlist, and toString labels it Success.
 */
package playlist.state

import by.dramelio.player.iptv.feature.playlist.domain.model.Playlist

data class PlaylistSuccess(
    val playlist: Playlist,
) : PlaylistResult() {
    override fun toString(): String {
        return "Success(playlist=$playlist)"
    }
}
