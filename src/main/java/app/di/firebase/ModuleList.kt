package app.di.firebase

import app.auth.AuthUserStateHolder
import app.di.features.FeatureModules
import app.feature.di.DASHBOARD_DEFINITION
import dalvevia.di.DalveViaModule
import org.koin.core.module.Module
import org.koin.dsl.module
import playerui.playerModule
import themes.ThemeSource
import y9.ModuleDefinitions

/**
 * The app's Koin modules, loaded when Koin starts: the y9 playlist modules, the Firebase services
 * and app-wide factories (FirebaseModuleDefinitions), the screens' view models, and the billing
 * services (ServicesModule).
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
        // The import screen's view model; the billing view models and their mappers.
        listOf(DalveViaModule.VIEW_MODEL, FeatureModules.coreModule, FeatureModules.extraModule)
    ).map { module(moduleDeclaration = it) }.plus(
        listOf(
            // The signed-in state is shared by everything that reads it.
            module { single { AuthUserStateHolder(get()) } },
            // The sign-in screen's view model, and the theme it styles the sign-in with.
            DASHBOARD_DEFINITION,
            module { single { ThemeSource() } },
            app.di.coreModule, app.di.sessionModule, app.di.userModule, app.di.mediaModule, app.di.feedModule,
            app.di.searchModule, app.di.profileModule, app.di.settingsModule,
            // The player.
            module(moduleDeclaration = playerModule),
        )
    )
}
