// Stand-in for koin-compose (needs real Compose): koinInject resolves from the running Koin.
package org.koin.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves from global Koin, ignoring the composition's current scope.
 */
@Composable
inline fun <reified T : Any> koinInject(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null,
): T = remember(qualifier) { GlobalContext.get().get(T::class, qualifier, parameters) }
