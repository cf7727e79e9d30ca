/*
 * Input naming the single TV channel to delete.
 */
package playlist.state

import by.dramelio.player.iptv.feature.playlist.domain.model.TvChannel

data class DeleteTvChannelInput(
    val tvChannel: TvChannel,
)
