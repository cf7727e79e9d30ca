// Stand-in for koin-androidx-compose (needs real Compose): koinViewModel resolves a ViewModel from
// the running Koin into the activity's ViewModelStore.
package org.koin.androidx.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@Composable
inline fun <reified T : ViewModel> koinViewModel(
    qualifier: Qualifier? = null,
    viewModelStoreOwner: ViewModelStoreOwner = LocalContext.current as ViewModelStoreOwner,
    key: String? = null,
    noinline parameters: ParametersDefinition? = null,
): T = remember(viewModelStoreOwner, qualifier, key) {
    // koin-core-viewmodel's resolveViewModel needs lifecycle 2.8 (ViewModelProvider.create); with
    // the lifecycle 2.6.1 used here, the store is read through ViewModelProvider directly.
    val factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <VM : ViewModel> create(modelClass: Class<VM>): VM =
            GlobalContext.get().get<T>(T::class, qualifier, parameters) as VM
    }
    val provider = ViewModelProvider(viewModelStoreOwner.viewModelStore, factory)
    if (key != null) provider[key, T::class.java] else provider[T::class.java]
}
