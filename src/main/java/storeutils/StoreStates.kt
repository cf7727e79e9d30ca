/*
 * Subscribes a view model to a store's states for as long as the view model's scope lives.
 */
package storeutils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import mvi.Store

/**
 * Hands every state of [store], the current one first, to [block] while the view model lives.
 */
fun <S> ViewModel.collectStates(store: Store<S, *>, block: suspend (S) -> Unit) {
    viewModelScope.launch {
        // A StateFlow collection never completes. It skips repeated equal states, and a slow block
        // may miss intermediate states and see only the latest one.
        store.state.collect { block(it) }
    }
}
