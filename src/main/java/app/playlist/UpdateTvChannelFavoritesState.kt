/*
 * Playlist event carrying the channel that PlaylistReducer emits for UpdateTvChannelFavorites
 * actions.
 */
package app.playlist

import by.dramelio.player.iptv.feature.playlist.domain.model.TvChannel

data class UpdateTvChannelFavoritesState(
    val tvChannel: TvChannel
) : PlaylistEvent()
