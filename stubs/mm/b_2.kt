// Stand-in for koin-compose's currentKoinScope under a shrunk name (needs real Compose).
package mm

import androidx.compose.runtime.Composer
import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope

/**
 * The composer is ignored and the result is always the global root scope, whereas koin-compose
 * reads LocalKoinScope.
 */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
object b_2 {

    /** currentKoinScope: the running Koin's root scope. */
    @JvmStatic
    fun a(composer: Composer): Scope = GlobalContext.get().scopeRegistry.rootScope
}
