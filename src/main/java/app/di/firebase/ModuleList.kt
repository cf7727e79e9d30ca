package app.di.firebase

import org.koin.core.module.Module

/**
 * The app's Koin modules, loaded when Koin starts.
 */
object ModuleList {
    @JvmField
    val modules: List<Module> = listOf()
}
