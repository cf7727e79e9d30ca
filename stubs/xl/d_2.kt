// Stand-in for Koin's module builder under a shrunk name; delegates to the real one.
package xl

import org.koin.core.module.Module

object d_2 {

    /** A new module that [moduleDeclaration] fills (module { }). */
    @JvmStatic
    fun o(moduleDeclaration: (Module) -> Unit): Module = org.koin.dsl.module { moduleDeclaration(this) }
}
