// Stand-in for koin-androidx-compose (needs real Compose): koinViewModel resolves a ViewModel from
// the running Koin into the owner's ViewModelStore (the nav entry's, else the activity's). It goes through lifecycle 2.6.1's
// ViewModelProvider, since koin-core-viewmodel's resolveViewModel needs lifecycle 2.8
// (ViewModelProvider.Companion.create): the resolveViewModel stand-in kd.l.s with Koin's root scope.
package org.koin.androidx.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
@Composable
inline fun <reified T : ViewModel> koinViewModel(
    qualifier: Qualifier? = null,
    viewModelStoreOwner: ViewModelStoreOwner = LocalViewModelStoreOwner.current!!,
    key: String? = null,
    noinline parameters: ParametersDefinition? = null,
): T = remember(viewModelStoreOwner, qualifier, key) {
    val scope = GlobalContext.get().scopeRegistry.rootScope
    // Passes empty creation extras and Koin's root scope, whereas the library's koinViewModel
    // passes the owner's default extras and the composition's current Koin scope.
    kd.l.s(T::class, viewModelStoreOwner.viewModelStore, key, CreationExtras.Empty, qualifier, scope, parameters) as T
}
