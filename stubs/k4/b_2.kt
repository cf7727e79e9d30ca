// Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner under a shrunk name (needs real Compose).
package k4

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelStoreOwner

object b_2 {

    /** LocalViewModelStoreOwner.current: the activity the composition runs in, when it owns a store. */
    @JvmStatic
    fun a(composer: Composer): ViewModelStoreOwner? = LocalContext.current as? ViewModelStoreOwner
}
