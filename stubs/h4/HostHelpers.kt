// The store an androidx.lifecycle ViewModelStoreOwner holds (the real lifecycle library).
package h4

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

object HostHelpers {
    @JvmStatic
    fun resolve(host: ViewModelStoreOwner): ViewModelStore = host.viewModelStore
}
