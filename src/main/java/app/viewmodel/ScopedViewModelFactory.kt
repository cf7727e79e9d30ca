/*
 * Builds ViewModels by resolving them from a DefinitionScope: each request wraps the provider and
 * creation extras in a Binding, passes it through a SwitchLambda, and resolves it with the fixed
 * owner and qualifier.
 */
package app.viewmodel

import app.thunk.SwitchLambda
import androidx.lifecycle.ViewModel
import h4.q0_2
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.ClassReference
import lm.Binding
import org.koin.core.qualifier.Qualifier
import xm.DefinitionScope

class ScopedViewModelFactory(
    private val owner: ClassReference,
    private val scope: DefinitionScope,
    private val qualifier: Qualifier,
    private val provider: Function0<*>
) : q0_2 {

    override fun c(modelClass: Class<*>, extras: CreationExtras): ViewModel {
        // A new Binding is made on each call, so each resolution gets its own creation extras.
        val context = Binding(provider, extras)
        val lambda = SwitchLambda(context, 24)
        // The resolved value must be an ViewModel, or the cast throws.
        return scope.resolve(lambda, owner, qualifier) as ViewModel
    }
}
