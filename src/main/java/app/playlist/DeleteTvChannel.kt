/*
 * PlaylistAction that carries a single TvChannel and is compared by value as a data class.
 */
package app.playlist

import by.dramelio.player.iptv.feature.playlist.domain.model.TvChannel

data class DeleteTvChannel(
    val tvChannel: TvChannel,
) : PlaylistAction()
