// Stand-in for koin-androidx-compose's defaultExtras and navigation-compose's LocalOwnersProvider under a shrunk name (needs real Compose).
package wg

import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

object d0_2 {

    /**
     * NavBackStackEntry.LocalOwnersProvider(saveableStateHolder, content): the entry is the lifecycle owner of
     * [content], which runs in [holder]'s provider keyed by the entry's id.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(entry: androidx.navigation.NavBackStackEntry, holder: lazylayout.SaveableStateHolder, content: androidx.compose.runtime.internal.ComposableLambda, composer: Composer, changed: Int) {
        // Provides only the lifecycle owner; navigation-compose also provides the entry as view
        // model store and saved state registry owner.
        androidx.compose.runtime.CompositionLocalProvider(androidx.compose.ui.platform.LocalLifecycleOwner provides entry) {
            holder.c(entry.id, content, composer, 0)
        }
    }

    /** The owner's default creation extras, or none. */
    @JvmStatic
    fun f(owner: ViewModelStoreOwner, composer: Composer): CreationExtras =
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
