// androidx.lifecycle's viewModelScope (ViewModelKt) under a renamed name; the real lifecycle-viewmodel-ktx does the work.
package lifecycle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

object ViewModelScopes {
    @JvmStatic
    fun viewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
