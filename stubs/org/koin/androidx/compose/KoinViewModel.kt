// Stand-in for koin-androidx-compose (needs real Compose): koinViewModel resolves a ViewModel from
// the running Koin into the activity's ViewModelStore, through the real koin-core-viewmodel.
package org.koin.androidx.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
@Composable
inline fun <reified T : ViewModel> koinViewModel(
    qualifier: Qualifier? = null,
    viewModelStoreOwner: ViewModelStoreOwner = LocalContext.current as ViewModelStoreOwner,
    key: String? = null,
    noinline parameters: ParametersDefinition? = null,
): T = remember(viewModelStoreOwner, qualifier, key) {
    resolveViewModel(
        T::class,
        viewModelStoreOwner.viewModelStore,
        key,
        (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty,
        qualifier,
        GlobalContext.get().scopeRegistry.rootScope,
        parameters,
    )
}
