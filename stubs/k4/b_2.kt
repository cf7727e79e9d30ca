// Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner under a shrunk name (needs real Compose).
package k4

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import app.owner.ViewModelStoreOwners

object b_2 {

    /** LocalViewModelStoreOwner.current: the nav entry, else the activity the composition runs in, when it owns a store. */
    @JvmStatic
    fun a(composer: Composer): ViewModelStoreOwner? = ViewModelStoreOwners.current(composer)
}
