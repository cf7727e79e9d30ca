/*
 * Registers one Koin definition per instance: index 0 adds the repository as a singleton built
 * when Koin starts, and any other index adds the view model factory. The casts narrow the untyped
 * definitions to the types Koin registers.
 */
package dalvevia.di

import app.playlist.upload.DalveViaViewModel
import app.player2.DalveViaRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.definition.Definition
import org.koin.core.module.Module

internal class DalveViaModule(private val index: Int) : (Module) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(module: Module) {
        when (index) {
            0 -> module.single(
                createdAtStart = true,
                definition = DalveViaServiceDefinition.SINGLE as Definition<DalveViaRepository>
            )
            else -> module.viewModel(
                definition = DalveViaServiceDefinition.VIEW_MODEL as Definition<DalveViaViewModel>
            )
        }
    }

    companion object {
        val REPOSITORY = DalveViaModule(0)
        val VIEW_MODEL = DalveViaModule(1)
    }
}
