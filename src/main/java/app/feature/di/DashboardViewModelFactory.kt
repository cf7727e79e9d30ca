/*
 * Builds AuthViewModel, resolving both constructor arguments from the scope by their expected
 * types.
 */
package app.feature.di

import auth.AuthViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val VIEW_MODEL_FACTORY = { scope: Scope, params: ParametersHolder ->
    AuthViewModel(
        scope.get(),
        scope.get(),
    )
}
