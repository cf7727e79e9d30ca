package app.viewmodel

import app.thunk.SwitchLambda
import h4.o0_2
import h4.q0_2
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.ClassReference
import lm.Binding
import vm.Qualifier
import xm.DefinitionScope

class ScopedViewModelFactory(
    private val owner: ClassReference,
    private val scope: DefinitionScope,
    private val qualifier: Qualifier,
    private val provider: Function0<*>
) : q0_2 {

    override fun c(modelClass: Class<*>, extras: CreationExtras): o0_2 {
        // Bundles provider with this call's extras so resolution sees both.
        val context = Binding(provider, extras)
        val lambda = SwitchLambda(context, 24)
        // The resolved value must be an o0_2, or the cast throws.
        return scope.resolve(lambda, owner, qualifier) as o0_2
    }
}
