package app.navigation

import androidx.fragment.app.g1_2
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModel

class NavControllerViewModel : ViewModel() {
    val viewModelStores = mutableMapOf<String?, ViewModelStore>()

    override fun onCleared() {
        for (storeKey in viewModelStores.keys) {
            // Keys come from the map itself and values are non-null, so each lookup finds a store.
            // Every store's `clear()` runs before the map is emptied.
            viewModelStores[storeKey]!!.clear()
        }
        viewModelStores.clear()
    }

    override fun toString(): String {
        val sb = StringBuilder("NavControllerViewModel{")
        // The identity hash in hex tells instances apart.
        sb.append(Integer.toHexString(System.identityHashCode(this)))
        sb.append("} ViewModelStores (")
        val viewModelStoresIterator =
            viewModelStores.keys.iterator()
        while (viewModelStoresIterator.hasNext()) {
            sb.append(viewModelStoresIterator.next())
            // The separator goes only between keys. A null key prints as "null".
            if (viewModelStoresIterator.hasNext()) {
                sb.append(", ")
            }
        }
        sb.append(')')
        return sb.toString()
    }

    companion object {
        @JvmField
        val FACTORY = g1_2(1)
    }
}
