// Stand-in for Koin-android's merged module declarations under a shrunk name (outside code that can't be had here).
package e7

import android.app.Application
import android.content.Context
import org.koin.core.module.Module
import org.koin.dsl.binds

/** Module declarations merged into one class; [kind] selects the body. */
class s_2(@JvmField val receiver: Any?, @JvmField val kind: Int) : (Module) -> Unit {

    override fun invoke(module: Module) {
        when (kind) {
            1 -> {
                // The application, declared as itself and as its Context.
                val application = receiver as Application
                module.single { application } binds arrayOf(Context::class, Application::class)
            }
        }
    }
}
