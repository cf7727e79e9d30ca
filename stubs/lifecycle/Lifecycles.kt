// androidx.lifecycle's LifecycleOwner, ViewModel and viewModelScope under renamed names (the real lifecycle libraries).
package lifecycle

import kotlinx.coroutines.CoroutineScope

typealias LifecycleOwner = androidx.lifecycle.LifecycleOwner

typealias ViewModel = androidx.lifecycle.ViewModel

object ViewModels {
    @JvmStatic
    fun scopeOf(viewModel: ViewModel): CoroutineScope = ViewModelScopes.viewModelScope(viewModel)
}
