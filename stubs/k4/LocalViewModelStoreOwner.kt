// Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner (needs real Compose).
package k4

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import app.owner.ViewModelStoreOwners

object LocalViewModelStoreOwner {

    /** LocalViewModelStoreOwner.current: the nav entry, else the activity the composition runs in, when it owns a store. */
    @JvmStatic
    fun a(composer: Composer): ViewModelStoreOwner? = ViewModelStoreOwners.current(composer)
}
