/*
 * Result of Initialize. The reducer replaces the id, name, blocked groups and original groups,
 * stops loading, and clears action and error.
 */
package app.support

import by.dramelio.player.iptv.feature.playlist.domain.model.Playlist
import by.dramelio.player.iptv.feature.playlist.domain.model.TvGroup

data class SetData(
    val id: Playlist.Identifier,
    val name: String,
    val blockedGroups: Set<TvGroup.Identifier>,
    val originalTvGroups: Set<TvGroup>,
) : EditPlaylistMessage()
