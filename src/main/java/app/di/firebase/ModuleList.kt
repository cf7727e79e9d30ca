package app.di.firebase

import org.koin.core.module.Module
import org.koin.dsl.module
import y9.ModuleDefinitions

/**
 * The app's Koin modules, loaded when Koin starts.
 */
object ModuleList {
    @JvmField
    val modules: List<Module> = with(ModuleDefinitions) {
        listOf(
            dataModule, networkModule, syncModule, draftModule, storeModule, mediaModule, sessionModule,
            accountModule, appModule,
        )
    }.map { module(moduleDeclaration = it) }
}
