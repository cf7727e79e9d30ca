/*
 * Input that sets, through addToFavorites, whether a channel in the given playlist is a favorite.
 */
package playlist.state

import by.dramelio.player.iptv.feature.playlist.domain.model.Playlist
import by.dramelio.player.iptv.feature.playlist.domain.model.TvChannel

data class UpdateFavoritesInput(
    val playlistId: Playlist.Identifier,
    val tvChannel: TvChannel,
    val addToFavorites: Boolean,
) {
    /**
     * toString uses a longer label than the class name.
     */
    override fun toString(): String {
        return "UpdateTvChannelFavoritesStateInput(playlistId=$playlistId, tvChannel=$tvChannel, addToFavorites=$addToFavorites)"
    }
}
