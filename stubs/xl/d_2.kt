// Stand-in for Koin's module builder and enum qualifier under a shrunk name; delegates to the real ones.
package xl

import org.koin.core.module.Module

object d_2 {

    /** A new module that [moduleDeclaration] fills (module { }). */
    @JvmStatic
    fun o(moduleDeclaration: (Module) -> Unit): Module = org.koin.dsl.module { moduleDeclaration(this) }

    /** named(enum): the Koin qualifier of [key]. */
    @JvmStatic
    fun o(key: Enum<*>): tm.a_2 = tm.a_2(org.koin.core.qualifier.named(key))
}
