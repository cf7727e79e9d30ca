/*
 * Asks the reducer to drop this group's id from the blocked groups.
 */
package app.support

import by.dramelio.player.iptv.feature.playlist.domain.model.TvGroup

data class RemoveTvGroup(
    val tvGroup: TvGroup,
) : EditPlaylistMessage()
