/*
 * One group row on the edit screen, linked to its domain TvGroup when there is one.
 */
package app.playlist.edit

import by.dramelio.player.iptv.feature.playlist.domain.model.TvGroup

data class PlaylistGroup(
    val groupName: String,
    val enabled: Boolean,
    val domainMeta: TvGroup?,
)
