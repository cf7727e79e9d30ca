package app.playlist.edit

import androidx.lifecycle.ViewModel

import ec.bindStore
import ec.createStore

import app.state.Interpreter
import app.state.Reducer

import kotlinx.coroutines.flow.MutableStateFlow

import app.support.EditPlaylistDomainState
import app.support.InitializePlaylist

class EditPlaylistViewModel(
    playlistId: String,
    logger: (String, String) -> Unit,
    reducer: Reducer,
    interpreter: Interpreter,
) : ViewModel() {

    /**
     * Holds Initial until bindStore starts publishing the store's output into it.
     */
    val uiState: MutableStateFlow<EditPlaylistState> = MutableStateFlow(Initial)

    /**
     * The initial domain state for playlistId is paired with an InitializePlaylist action for the
     * same id.
     */
    private val store = createStore(
        vm = this,
        loggerTag = "EditPlaylistViewModel",
        initialState = EditPlaylistDomainState(playlistId) to InitializePlaylist(playlistId),
        logger = logger,
        reducer = reducer,
    ).apply {
        bindStore(
            vm = this@EditPlaylistViewModel, store = this, uiState = uiState, interpreter = interpreter
        )
    }



}
