// Stand-in for koin-compose's current scope local under a renamed name (Koin's compose part needs real Compose).
package app.di

import androidx.compose.runtime.Composer
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope

object ScopeLocals {

    /** currentKoinScope(): the running Koin's root scope (nothing provides another one). */
    @OptIn(KoinInternalApi::class)
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun currentScope(composer: Composer): Scope = GlobalContext.get().scopeRegistry.rootScope
}
