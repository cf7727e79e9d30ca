/*
 * Effect carrying the edited name and blocked group ids to write onto the stored playlist.
 */
package app.support

import by.dramelio.player.iptv.feature.playlist.domain.model.Playlist
import by.dramelio.player.iptv.feature.playlist.domain.model.TvGroup

data class Save(
    val playlistId: Playlist.Identifier,
    val name: String,
    val blockedGroups: Set<TvGroup.Identifier>,
) : PlaylistAction()
