/*
 * PlaylistAction that carries one TvChannel, which may be null, and is compared by value.
 */
package app.playlist

import by.dramelio.player.iptv.feature.playlist.domain.model.TvChannel

data class SelectTvChannel(
    val tvChannel: TvChannel?,
) : PlaylistAction()
