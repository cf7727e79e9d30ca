/*
 * Runs the playlist edit screen through a store built from the given reducer and logger, with UI
 * callbacks turned into dispatched actions. The store is created with this view model, seeded for
 * one playlist id, and bound to uiState and interpreter right after creation. Deletion also waits
 * on the store's state so it can report the result back to the caller.
 */
package app.playlist.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import by.dramelio.player.iptv.feature.playlist.domain.model.Playlist

import ec.bindStore
import ec.createStore

import app.state.EffectProcessor
import app.state.Interpreter
import app.state.Reducer

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import app.support.State
import app.support.Initialize
import app.support.PlaylistDeleted
import app.support.PlaylistAction
import app.support.EditPlaylistMessage
import app.support.AddTvGroup
import app.support.RemoveTvGroup
import app.support.SaveRequested
import app.support.SetPlaylistName
import app.support.DeleteConfirmed

class EditPlaylistViewModel(
    playlistId: Playlist.Identifier,
    logger: EffectProcessor<PlaylistAction, EditPlaylistMessage>,
    reducer: Reducer,
    interpreter: Interpreter,
) : ViewModel() {

    /**
     * Starts at Initial and is handed to bindStore below, and this class never assigns it
     * directly.
     */
    val uiState: MutableStateFlow<EditPlaylistViewState> = MutableStateFlow(Initial)

    /**
     * The initial domain state for playlistId is paired with an Initialize action for the
     * same id.
     */
    private val store = createStore(
        vm = this,
        loggerTag = "EditPlaylistViewModel",
        initialState = State(playlistId) to Initialize(playlistId),
        logger = logger,
        reducer = reducer,
    ).apply {
        bindStore(
            vm = this@EditPlaylistViewModel, store = this, uiState = uiState, interpreter = interpreter
        )
    }

    /**
     * Only dispatches, so any change to the name comes from how SetPlaylistName is reduced.
     */
    fun playlistNameChanged(name: String) = store.dispatch(SetPlaylistName(name))

    fun savePlaylistClick() = store.dispatch(SaveRequested)

    /** Unticking a group blocks it; ticking it unblocks it. */
    fun changeGroupState(group: PlaylistGroup, checked: Boolean) {
        // Groups without a domain TvGroup are ignored, so nothing is dispatched for them.
        val tvGroup = group.domainMeta ?: return
        store.dispatch(if (checked) RemoveTvGroup(tvGroup) else AddTvGroup(tvGroup))
    }

    /** Deletes the playlist, then calls [onDeleted] if the delete succeeded. */
    fun deletePlaylistClick(onDeleted: () -> Unit) {
        store.dispatch(DeleteConfirmed)
        // first suspends until a state with loading false appears, and onDeleted runs only when
        // that state's action is PlaylistDeleted; the wait ends if viewModelScope is cancelled
        // first.
        viewModelScope.launch { if (store.state.first { !it.loading }.action == PlaylistDeleted) onDeleted() }
    }
}
