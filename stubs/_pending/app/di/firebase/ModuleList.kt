// Pending (app's own logic, to be written in src/main/java): the app's Koin modules.
package app.di.firebase

import org.koin.core.module.Module

object ModuleList {

    @JvmField
    val modules: List<Module> = emptyList()
}
