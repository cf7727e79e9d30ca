// Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner under a renamed name: the composition's activity.
package app.owner

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelStoreOwner

object ViewModelStoreOwners {

    /** The view model store owner of the composition: its context, or what that wraps; null when none is. */
    @JvmStatic
    fun current(composer: Composer): ViewModelStoreOwner? =
        generateSequence(composer.consume(LocalContext) as Context?) { (it as? ContextWrapper)?.baseContext }
            .filterIsInstance<ViewModelStoreOwner>().firstOrNull()
}
