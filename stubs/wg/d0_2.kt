// Stand-in for koin-androidx-compose's defaultExtras under a shrunk name (needs real Compose).
package wg

import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

object d0_2 {

    /** The owner's default creation extras, or none. */
    @JvmStatic
    fun f(owner: ViewModelStoreOwner, composer: Composer): CreationExtras =
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
