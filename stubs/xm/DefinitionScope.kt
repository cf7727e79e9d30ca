// Koin's Scope under a renamed name: [resolve] is Scope.get of a class with a qualifier and parameters; Koin does the work.
package xm

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

class DefinitionScope(@JvmField val scope: Scope) {
    fun resolve(parameters: Function0<*>, clazz: KClass<*>, qualifier: Qualifier?): Any? =
        scope.get(clazz, qualifier) { parameters.invoke() as ParametersHolder }
}
