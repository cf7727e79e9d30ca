// Stand-in for koin-android's Scope.androidContext() under its shrunk name.
package contexts

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

object AndroidContext {
    @JvmStatic
    fun androidContext(scope: Scope): Context = scope.androidContext()
}
