// AndroidX lifecycle's ViewModel and ViewModelProvider.Factory under shortened (R8) names; [q0_2.c]
// is the factory's create, which the real ViewModelProvider calls through create.
package h4

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

typealias o0_2 = ViewModel

interface q0_2 : ViewModelProvider.Factory {
    fun c(modelClass: Class<*>, extras: CreationExtras): o0_2

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = c(modelClass, extras) as T
}
