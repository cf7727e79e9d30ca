/*
 * PlaylistAction that carries a Set of TvGroup, so groups that are equal collapse into one entry.
 */
package app.playlist

import by.dramelio.player.iptv.feature.playlist.domain.model.TvGroup

data class UpdateTvGroups(
    val tvGroups: Set<TvGroup>,
) : PlaylistAction()
