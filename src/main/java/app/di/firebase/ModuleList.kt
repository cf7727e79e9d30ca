package app.di.firebase

import app.auth.AuthUserStateHolder
import app.di.features.FeatureModules
import org.koin.core.module.Module
import org.koin.dsl.module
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
    ).plus(
        // The billing view models and their mappers.
        listOf(FeatureModules.coreModule, FeatureModules.extraModule)
    ).map { module(moduleDeclaration = it) }.plus(
        // The signed-in state is shared by everything that reads it.
        module { single { AuthUserStateHolder(get()) } }
    ).plus(
        // The billing services (ServicesModule).
        listOf(
            app.di.coreModule, app.di.sessionModule, app.di.userModule, app.di.mediaModule, app.di.feedModule,
            app.di.searchModule, app.di.profileModule, app.di.settingsModule,
        )
    )
}
