// Stand-in for koin-androidx-compose (needs real Compose): koinViewModel resolves a ViewModel from
// the running Koin into the owner's ViewModelStore (the nav entry's, else the activity's). It goes through lifecycle 2.6.1's
// ViewModelProvider, since koin-core-viewmodel's resolveViewModel needs lifecycle 2.8
// (ViewModelProvider.Companion.create).
package org.koin.androidx.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@Composable
inline fun <reified T : ViewModel> koinViewModel(
    qualifier: Qualifier? = null,
    viewModelStoreOwner: ViewModelStoreOwner = LocalViewModelStoreOwner.current!!,
    key: String? = null,
    noinline parameters: ParametersDefinition? = null,
): T = remember(viewModelStoreOwner, qualifier, key) {
    val factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <VM : ViewModel> create(modelClass: Class<VM>): VM =
            GlobalContext.get().get<T>(T::class, qualifier, parameters) as VM
    }
    val storeKey = key ?: listOfNotNull(qualifier?.value, T::class.java.name).joinToString(":")
    ViewModelProvider(viewModelStoreOwner.viewModelStore, factory)[storeKey, T::class.java]
}
