// Stand-in for koin-androidx-compose's resolveViewModel under a renamed name (it needs lifecycle 2.8; this goes
// through lifecycle 2.6.1's ViewModelProvider, as the koinViewModel stand-in does).
package app.koinvm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

object ViewModelResolver {

    /** The view model of [vmClass] kept in [viewModelStore] under [key] (or its class name), made by [scope] when missing. */
    @JvmStatic
    fun resolve(
        vmClass: KClass<out ViewModel>, viewModelStore: ViewModelStore, key: String?, extras: CreationExtras,
        qualifier: Qualifier?, scope: Scope, parameters: ParametersDefinition?,
    ): ViewModel {
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                scope.get<ViewModel>(vmClass, qualifier, parameters) as T
        }
        val storeKey = key ?: listOfNotNull(qualifier?.value, vmClass.java.name).joinToString(":")
        return ViewModelProvider(viewModelStore, factory, extras)[storeKey, vmClass.java]
    }
}
