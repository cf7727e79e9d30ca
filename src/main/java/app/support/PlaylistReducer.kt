/*
 * Pure transition function for the playlist editor state. Each message yields a new State. Only
 * SaveRequested and DeleteConfirmed also emit an effect for PlaylistActionHandler, whose result
 * message comes back here.
 */
package app.support

import app.state.StateResult
import update.StateResults

class PlaylistReducer : (State, EditPlaylistMessage) -> StateResult {
    /**
     * Because blockedGroups is a Set, adding an id that is already there or removing one that is
     * absent leaves it unchanged.
     */
    override fun invoke(
        state: State,
        msg: EditPlaylistMessage,
    ): StateResult = when (msg) {
        is SetData -> StateResults.next(
            state.copy(
                loading = false,
                id = msg.id,
                name = msg.name,
                blockedGroups = msg.blockedGroups,
                originalTvGroups = msg.originalTvGroups,
                action = null,
                error = null,
            ),
        )

        is SetError -> StateResults.next(state.copy(loading = false, error = msg.error))
        is SetAction -> StateResults.next(state.copy(loading = false, action = msg.action))
        // Clears only the action and leaves loading as it is.
        ClearAction -> StateResults.next(state.copy(action = null))
        is SetPlaylistName -> StateResults.next(state.copy(name = msg.playlistName))
        is AddTvGroup -> StateResults.next(state.copy(blockedGroups = state.blockedGroups + msg.tvGroup.id))
        is RemoveTvGroup -> StateResults.next(state.copy(blockedGroups = state.blockedGroups - msg.tvGroup.id))
        ClearError -> StateResults.next(state.copy(error = null))
        // Sets loading and sends Save with the state's current id, name and blocked groups;
        // SetError or SetAction later clears loading.
        SaveRequested ->
            StateResults.nextWithEffect(
                state.copy(loading = true),
                Save(state.id, state.name, state.blockedGroups),
            )

        // Deletes the playlist identified by the state's id, with loading set until the result
        // arrives.
        DeleteConfirmed ->
            StateResults.nextWithEffect(
                state.copy(loading = true),
                Delete(state.id),
            )
    }
}
