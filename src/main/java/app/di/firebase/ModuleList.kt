package app.di.firebase

import app.auth.AuthUserStateHolder
import org.koin.core.module.Module
import org.koin.dsl.module
import playerui.playerModule
import y9.ModuleDefinitions

/**
 * The app's Koin modules, loaded when Koin starts: the y9 playlist modules, then the Firebase
 * services and the app-wide factories (FirebaseModuleDefinitions).
 */
object ModuleList {
    @JvmField
    val modules: List<Module> = with(ModuleDefinitions) {
        listOf(
            dataModule, networkModule, syncModule, draftModule, storeModule, mediaModule, sessionModule,
            accountModule, appModule,
        )
    }.plus(
        listOf(configModule, analyticsModule, firebaseModule, sessionModule, preferencesModule, viewModelModule)
    ).map { module(moduleDeclaration = it) }.plus(
        // The signed-in state is shared by everything that reads it.
        module { single { AuthUserStateHolder(get()) } }
    ).plus(
        // The player and its screen's view model.
        module(moduleDeclaration = playerModule)
    )
}
