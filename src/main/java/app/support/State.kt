/*
 * Editor screen state. Loading starts true and is cleared by SetData, SetError or SetAction.
 * Action and error hold single outcomes that ClearAction and ClearError reset.
 */
package app.support

import actions.PendingAction
import app.input.InputError
import by.dramelio.player.iptv.feature.playlist.domain.model.Playlist
import by.dramelio.player.iptv.feature.playlist.domain.model.TvGroup

data class State(
    val id: Playlist.Identifier,
    val loading: Boolean = true,
    val name: String = "",
    val blockedGroups: Set<TvGroup.Identifier> = emptySet(),
    val originalTvGroups: Set<TvGroup> = emptySet(),
    val action: PendingAction? = null,
    val error: InputError? = null,
)
