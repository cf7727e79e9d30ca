/*
 * Registers the playlist view model factory with a Koin module when invoked.
 */
package app.billing.catalog

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

internal object PlaylistModule : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        module.viewModel(definition = PlaylistViewModelInitializer)
    }
}
