// Stand-in for Koin's Scope.get in the argument order the shrunk code calls it: qualifier, class, parameters.
package app.di

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

fun <T> Scope.get(qualifier: Qualifier?, clazz: KClass<*>, parameters: ParametersDefinition?): T =
    get(clazz, qualifier, parameters)
