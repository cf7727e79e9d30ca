// Koin's ParametersHolder and AndroidParametersHolder under shortened names: the parameters a view
// model is created with (the definition's own, if any) and the creation extras; Koin does the work.
package lm

import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.parameter.ParametersHolder

class Binding(provider: Function0<*>, @JvmField val extras: CreationExtras) :
    ParametersHolder((provider.invoke() as ParametersHolder?)?.values?.toMutableList() ?: mutableListOf(), null)
