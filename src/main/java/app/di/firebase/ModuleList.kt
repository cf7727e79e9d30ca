package app.di.firebase

import app.auth.AuthUserStateHolder
import app.feature.di.DASHBOARD_DEFINITION
import dalvevia.di.DalveViaModule
import org.koin.core.module.Module
import org.koin.dsl.module
import themes.ThemeSource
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
        // The import screen's view model.
        listOf(DalveViaModule.VIEW_MODEL)
    ).map { module(moduleDeclaration = it) }.plus(
        // The signed-in state is shared by everything that reads it.
        module { single { AuthUserStateHolder(get()) } }
    ).plus(
        // The sign-in screen's view model, and the theme it styles the sign-in with.
        listOf(DASHBOARD_DEFINITION, module { single { ThemeSource() } })
    )
}
