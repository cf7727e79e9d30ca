/*
 * Keeps the playlist editor's state in a flow and drives a loop: a message is reduced, the new
 * state is published, and each effect is launched so that its answer message comes back through
 * dispatch. createStore runs the initial effect once the store exists. bindStore mirrors mapped
 * states into a UI flow.
 */
package ec

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.state.EffectProcessor
import app.state.Interpreter
import app.state.Reducer
import app.support.PlaylistAction
import app.support.EditPlaylistMessage
import app.support.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The playlist editor's store. Each message goes through the reducer; each effect the reducer
 * gives runs on the view model's scope, and the message it brings back is dispatched in turn.
 */
class EditStore internal constructor(
    private val scope: CoroutineScope,
    private val tag: String,
    initialState: State,
    private val services: EffectProcessor<PlaylistAction, EditPlaylistMessage>,
    private val reducer: Reducer,
) {
    private val mutableState = MutableStateFlow(initialState)

    val state: StateFlow<State> = mutableState

    fun dispatch(message: EditPlaylistMessage) {
        val result = reducer(mutableState.value, message)
        Log.d(tag, "$message -> ${result.state}")
        // The state is set before the effects start, so answer messages are reduced from it; a
        // reducer state that is not a State throws ClassCastException.
        mutableState.value = result.state as State
        // Effects launch in list order but run as separate coroutines, so their answers may arrive
        // in any order.
        result.effects.forEach { run(it as PlaylistAction) }
    }

    internal fun run(effect: PlaylistAction) {
        scope.launch {
            // The loop ends once the reducer gives no more effects.
            dispatch(services.process(effect))
        }
    }
}

/**
 * Starts the store of [vm] in the state of [initialState] and runs its effect.
 */
fun createStore(
    vm: ViewModel,
    loggerTag: String,
    initialState: Pair<State, PlaylistAction>,
    logger: EffectProcessor<PlaylistAction, EditPlaylistMessage>,
    reducer: Reducer,
): EditStore =
    EditStore(vm.viewModelScope, loggerTag, initialState.first, logger, reducer)
        .also { it.run(initialState.second) }

/**
 * Publishes each state of [store], as [interpreter] maps it, into [uiState] while [vm] lives.
 */
@Suppress("UNCHECKED_CAST")
fun <V> bindStore(vm: ViewModel, store: EditStore, uiState: MutableStateFlow<V>, interpreter: Interpreter) {
    // A StateFlow gives its current value first, so uiState is set at once; equal consecutive
    // states are not sent again.
    store.state
        .onEach { uiState.value = interpreter.map(it) as V }
        .launchIn(vm.viewModelScope)
}
