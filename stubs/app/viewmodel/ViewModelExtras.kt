// Stand-in for lifecycle-viewmodel-compose's defaultExtras under a renamed name.
package app.viewmodel

import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

object ViewModelExtras {

    /** The owner's default creation extras, or none. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun defaultExtras(owner: ViewModelStoreOwner, composer: Composer): CreationExtras =
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
