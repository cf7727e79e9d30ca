package app.di.firebase

import app.auth.AuthUserStateHolder
import app.playlist.SessionManager
import app.playlist.di.VIEW_MODEL_FACTORY
import app.playlist.edit.GroupsStateMapper
import app.playlist.feature.EditPlaylistFeature
import app.state.Interpreter
import app.state.Reducer
import app.support.PlaylistReducer
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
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
    ).map { module(moduleDeclaration = it) }.plus(
        // The signed-in state is shared by everything that reads it.
        module { single { AuthUserStateHolder(get()) } }
    ).plus(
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
        }
    )
}
