// AndroidX lifecycle's ViewModelProvider.Factory under a shortened (R8) name (ViewModel is ViewModel);
// [q0_2.c] is the factory's create, which the real ViewModelProvider calls through create.
package h4

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

interface q0_2 : ViewModelProvider.Factory {
    fun c(modelClass: Class<*>, extras: CreationExtras): ViewModel

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = c(modelClass, extras) as T
}
