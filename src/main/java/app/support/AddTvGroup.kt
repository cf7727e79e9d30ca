/*
 * Asks the reducer to add this group's id to the blocked groups.
 */
package app.support

import by.dramelio.player.iptv.feature.playlist.domain.model.TvGroup

data class AddTvGroup(
    val tvGroup: TvGroup,
) : EditPlaylistMessage()
