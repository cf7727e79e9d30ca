// Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner under a renamed name: the nav entry, else the composition's activity.
package app.owner

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

/**
 * Falls back on the context; lifecycle-viewmodel-compose checks LocalView's view tree owner
 * instead.
 */
object ViewModelStoreOwners {

    /** The view model store owner of the composition: the provided one, else its context or what that wraps; null when none is. */
    @JvmStatic
    fun current(composer: Composer): ViewModelStoreOwner? =
        composer.consume(LocalViewModelStoreOwner.local) as ViewModelStoreOwner?
            ?: LocalViewModelStoreOwner.of(composer.consume(LocalContext) as Context?)
}
