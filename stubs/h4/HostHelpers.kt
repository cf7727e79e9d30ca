// androidx.lifecycle's ViewModelStoreOwner under a renamed name, and the store it holds (the real lifecycle library).
package h4

import androidx.lifecycle.ViewModelStore

typealias Host = androidx.lifecycle.ViewModelStoreOwner

object HostHelpers {
    @JvmStatic
    fun resolve(host: Host): ViewModelStore = host.viewModelStore
}
