package app.support

import app.state.StateResult
import update.ImmutableLists

/**
 * A pure reducer that returns the next state, plus an effect for save and delete.
 */
class PlaylistReducer : (State, ResultReceiver) -> StateResult {
    override fun invoke(
        state: State,
        msg: ResultReceiver,
    ): StateResult = when (msg) {
        is SetData -> ImmutableLists.update(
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

        is SetError -> ImmutableLists.update(state.copy(loading = false, error = msg.error))
        is SetAction -> ImmutableLists.update(state.copy(loading = false, action = msg.action))
        // Leaves the loading flag as it is.
        ClearAction -> ImmutableLists.update(state.copy(action = null))
        is SetPlaylistName -> ImmutableLists.update(state.copy(name = msg.playlistName))
        is AddTvGroup -> ImmutableLists.update(state.copy(blockedGroups = state.blockedGroups + msg.tvGroup.id))
        is RemoveTvGroup -> ImmutableLists.update(state.copy(blockedGroups = state.blockedGroups - msg.tvGroup.id))
        OverlayLambdas -> ImmutableLists.update(state.copy(error = null))
        // Loading turns on before the save runs. The save takes the id, name and blocked groups
        // the state holds at that moment.
        SaveRequested ->
            ImmutableLists.updateWithEffect(
                state.copy(loading = true),
                Save(state.id, state.name, state.blockedGroups),
            )

        VideoPlayerOverlayArgs ->
            ImmutableLists.updateWithEffect(
                state.copy(loading = true),
                Delete(state.id),
            )
    }
}
