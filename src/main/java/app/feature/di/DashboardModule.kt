/*
 * VIEW_MODEL_FACTORY resolves within this package, so this builds AuthViewModel.
 */
package app.feature.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val DASHBOARD_DEFINITION = module {
    viewModel { params ->
        VIEW_MODEL_FACTORY(this, params)
    }
}
