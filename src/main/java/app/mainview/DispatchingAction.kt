/*
 * Supplies the activity's main view model on demand by handing a ViewModelProvider a factory that
 * asks Koin's global context for MainViewModel.
 */
package app.mainview

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import mainview.MainViewModel
import org.koin.core.context.GlobalContext

/**
 * Makes the activity's lazily created values; kind 0 is its main view model, made by Koin and
 * kept in the activity's ViewModelStore.
 */
class DispatchingAction(
    private val activity: ComponentActivity,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        check(kind == 0) { "Unknown kind $kind" }
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = GlobalContext.get().get<MainViewModel>() as T
        }
        // The provider returns the model already in the activity's store if there is one, so Koin
        // is asked only for the first instance in each store.
        return ViewModelProvider(activity, factory)[MainViewModel::class.java]
    }
}
