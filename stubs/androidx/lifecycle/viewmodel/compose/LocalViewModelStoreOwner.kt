// Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner (it needs real Compose): the nav
// host provides its back stack entry; elsewhere the composition's activity owns the view models.
package androidx.lifecycle.viewmodel.compose

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelStoreOwner

object LocalViewModelStoreOwner {
    /** The provided owner, null where none is. */
    val local = compositionLocalOf<ViewModelStoreOwner?> { null }

    val current: ViewModelStoreOwner?
        @Composable get() = local.current ?: of(LocalContext.current)

    infix fun provides(owner: ViewModelStoreOwner): ProvidedValue<ViewModelStoreOwner?> = local provides owner

    /** [context], or what it wraps, when it owns a view model store. */
    fun of(context: Context?): ViewModelStoreOwner? =
        generateSequence(context) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<ViewModelStoreOwner>().firstOrNull()
}
