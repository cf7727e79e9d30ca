package app.di.firebase

import app.auth.AuthUserStateHolder
import app.banner.di.BANNER_DEFINITION
import app.banner.di.VIEW_MODEL_DEFINITION
import app.billing.reducers.BillingReducer
import app.billing.catalog.PlaylistModule
import app.di.features.FeatureModules
import app.feature.di.DASHBOARD_DEFINITION
import app.playlist.SessionManager
import app.playlist.di.VIEW_MODEL_FACTORY
import app.playlist.edit.GroupsStateMapper
import app.playlist.feature.EditPlaylistFeature
import app.profile.ProfileStateMapper
import app.profile.ProfileViewModel
import app.state.Interpreter
import app.state.Reducer
import app.support.PlaylistReducer
import dalvevia.di.DalveViaModule
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.core.module.Module
import org.koin.dsl.module
import playerui.playerModule
import profile.AuthProfileFactory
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
            // The channels screen's view model (billing/catalog: PlaylistViewModelInitializer).
            module(moduleDeclaration = PlaylistModule),
            // The player.
            module(moduleDeclaration = playerModule),
            // The ad banners, each under its placement, and their view model.
            BANNER_DEFINITION, VIEW_MODEL_DEFINITION,
            // The playlist editor: its view model (app/playlist/di CHANNEL_DEFINITION) and what that
            // resolves under EditPlaylistFeature: the reducer and the side effects (app/di/services
            // kinds 4 and 5) and the state mapper (PLAYLIST_DEFINITION).
            module {
                viewModel { params -> VIEW_MODEL_FACTORY(this, params) }
                factory<Reducer>(named<EditPlaylistFeature>()) { PlaylistReducer() }
                factory(named<EditPlaylistFeature>()) {
                    SessionManager(profileStore = get(), tagStore = get(), appConfig = get(), categoryStore = get(), kind = 1)
                }
                factory<Interpreter>(named<EditPlaylistFeature>()) { GroupsStateMapper() }
            },
            // The profile: its view model over BillingReducer mode 2, the profile's effects and its
            // state mapper.
            module {
                @Suppress("UNCHECKED_CAST")
                viewModel {
                    ProfileViewModel(
                        BillingReducer(2) as (Any?, Any?) -> Any?, AuthProfileFactory(get(), get(), get(), get()), ProfileStateMapper(),
                    )
                }
            },
        )
    )
}
