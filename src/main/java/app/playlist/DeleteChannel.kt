/*
 * Playlist event carrying the TvChannel that PlaylistReducer emits for DeleteTvChannel.
 */
package app.playlist

import by.dramelio.player.iptv.feature.playlist.domain.model.TvChannel

data class DeleteChannel(
    val deleteTvChannel: TvChannel
) : PlaylistEvent()
