// androidx.lifecycle's viewModelScope under a renamed name (the real lifecycle libraries).
package lifecycle

import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.ViewModel

object ViewModels {
    @JvmStatic
    fun scopeOf(viewModel: ViewModel): CoroutineScope = ViewModelScopes.viewModelScope(viewModel)
}
