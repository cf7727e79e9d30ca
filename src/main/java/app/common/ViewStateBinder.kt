/*
 * Mirrors a store's states into a view state flow, mapping each one on the way.
 */
package app.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.state.StateMapper2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Binds a store to a view state flow.
 */
object ViewStateBinder {
    /** Publishes each state of [handle], mapped by [mapper], into [viewState] while [viewModel] lives. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <V> bind(viewModel: ViewModel, handle: ViewModelHandle, viewState: MutableStateFlow<V>, mapper: StateMapper2<*, *>) {
        val map = mapper as StateMapper2<Any?, V>
        // The first mapped value is set synchronously, before the collector starts; the StateFlow
        // then replays its current state, so that state is mapped once more.
        viewState.value = map.map(handle.states.value)
        viewModel.viewModelScope.launch {
            handle.states.collect { viewState.value = map.map(it) }
        }
    }
}
