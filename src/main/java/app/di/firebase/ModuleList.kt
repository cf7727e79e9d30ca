/*
 * Assembles every Koin module the app starts with into one list, built when this object is first
 * used. Three lists of module declarations are each turned into modules with
 * module(moduleDeclaration = ...). Ready-made modules and single-definition modules are appended
 * after them. The modules ItemsProvider supplies come last, after anything that is not a Module is
 * dropped.
 */
package app.di.firebase

import app.auth.AuthUserStateHolder
import app.banner.di.BANNER_DEFINITION
import app.banner.di.VIEW_MODEL_DEFINITION
import app.billing.catalog.ItemsProvider
import app.di.features.FeatureModules
import app.di.services.ServiceModules
import app.feature.di.DASHBOARD_DEFINITION
import app.playlist.di.CHANNEL_DEFINITION
import app.playlist.di.PLAYLIST_DEFINITION
import org.koin.core.module.Module
import org.koin.dsl.module
import playerui.playerModule
import themes.ThemeSource
import playlist.di.ModuleDefinitions

/**
 * The app's Koin modules, loaded when Koin starts: the playlist.di modules, the Firebase services
 * and app-wide factories (FirebaseModuleDefinitions), the screens' view models, their reducers and
 * effect handlers (ServiceModules), and the billing services (ServicesModule).
 */
object ModuleList {
    /**
     * The plus chain keeps the order of its parts: the ModuleDefinitions entries come first and
     * the ItemsProvider modules come last.
     */
    @JvmField
    val modules: List<Module> = with(ModuleDefinitions) {
        // with(ModuleDefinitions) lets these names resolve as that object's members without
        // qualifying each one.
        listOf(
            dataModule, networkModule, syncModule, draftModule, storeModule, mediaModule, sessionModule,
            accountModule, appModule,
        )
    }.plus(
        listOf(configModule, analyticsModule, firebaseModule, sessionModule, preferencesModule, viewModelModule)
    ).plus(
        // The billing view models and their mappers; the reducers and effect handlers of the
        // profile, the playlist import and the playlist editor, each under its feature's qualifier.
        listOf(FeatureModules.coreModule, FeatureModules.extraModule, ServiceModules)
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
            // The ad banners, each under its placement, and their view model.
            BANNER_DEFINITION, VIEW_MODEL_DEFINITION,
            // The state mappers of the profile, the playlist import and the playlist editor, and
            // their view models (ProfileViewModel, DalveViaViewModel, EditPlaylistViewModel).
            PLAYLIST_DEFINITION, CHANNEL_DEFINITION,
        )
    ).plus(
        // The channels screen's view model (billing/catalog: PlaylistViewModelInitializer).
        ItemsProvider.INSTANCE.modules().filterIsInstance<Module>()
    )
}
