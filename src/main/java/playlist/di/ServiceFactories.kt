/*
 * Supplies the definition lambdas that ModuleDefinitions binds; each takes the Koin Scope and a
 * ParametersHolder and returns one concrete object. Dependencies are pulled through scope.get, so
 * building one object can cascade into several others. No lambda reads its ParametersHolder, so
 * any parameters passed at lookup are ignored. Whether a result is shared or rebuilt is decided by
 * the binding, not here.
 */
package playlist.di

import app.playlist.PlaylistReducer
import app.playlist.SessionManager
import parser.PlaylistFileReader
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import app.retry.RetryLimit
import playlist.firebase.PlaylistCreator
import playlist.firebase.FirebaseGateway
import playlist.firebase.FirebasePlaylistCreator
import playlist.firebase.PlaylistRepository
import playlist.firebase.PlaylistRepository2
import playlist.firebase.PlaylistRepositoryImpl
import playlist.firebase.UrlChecker
import storage.LocalConfig
import storage.LocalStore
import storage.PreferenceStore
import playlist.state.FavoritesProvider
import playlist.state.FavoritesStore
import playlist.state.ItemStore
import playlist.state.PageRepository
import app.playlist.ops.AccountUseCase
import app.playlist.ops.DeletedChannelsUpdater
import app.playlist.ops.PlaylistImporter
import app.playlist.ops.PlaylistSaver
import app.playlist.ops.SafePlaylistAction
import app.playlist.ops.SessionUseCase
import app.billing3.ProVersionStore
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definitions registered by the modules in ModuleDefinitions.
internal object ServiceFactories {
    /**
     * A PlaylistReducer needs no dependencies, so each lookup under the qualified Function2
     * binding is a plain construction.
     */
    val cacheFactory = { _: Scope, _: ParametersHolder -> PlaylistReducer() }

    /**
     * Resolving ItemStore cascades: it builds a DeletedChannelsUpdater, which builds a
     * PlaylistRepositoryImpl, which builds a PlaylistFileReader. So one SessionManager creates at
     * least three new objects, while LocalConfig comes back as the shared PreferenceStore.
     */
    val sessionFactory: (Scope, ParametersHolder) -> SessionManager = { scope, _ ->
        SessionManager(
            scope.get<AccountUseCase>(),
            scope.get<ItemStore>(),
            scope.get<SessionUseCase>(),
            scope.get<LocalConfig>(),
            0
        )
    }

    val draftStoreFactory = { _: Scope, _: ParametersHolder -> RetryLimit() }

    /**
     * Each resolution also gets a fresh PlaylistFileReader, since it is bound as a factory.
     */
    val syncRepositoryFactory: (Scope, ParametersHolder) -> PlaylistRepository2 = { scope, _ ->
        PlaylistRepositoryImpl(
            scope.get<FirebaseGateway>(),
            scope.get<PlaylistFileReader>()
        )
    }

    val localStoreFactory = { _: Scope, _: ParametersHolder -> LocalStore() }

    val networkGateway = { scope: Scope, _: ParametersHolder -> FavoritesStore(scope.get<FirebaseGateway>()) }

    /**
     * PlaylistCreator, PlaylistFileReader and UrlChecker are factories, so every importer gets its
     * own instances of them while sharing the single FirebaseGateway.
     */
    val loginUseCase: (Scope, ParametersHolder) -> PlaylistImporter = { scope, _ ->
        PlaylistImporter(
            scope.get<PlaylistCreator>(),
            scope.get<FirebaseGateway>(),
            scope.get<PlaylistFileReader>(),
            scope.get<UrlChecker>()
        )
    }

    val signInUseCase = { scope: Scope, _: ParametersHolder -> SafePlaylistAction(scope.get<FirebaseGateway>()) }

    val signOutUseCase = { scope: Scope, _: ParametersHolder -> PlaylistSaver(scope.get<FirebaseGateway>()) }

    /**
     * RetryLimit is bound as a factory, so each AccountUseCase receives its own fresh RetryLimit
     * instance rather than one shared with other consumers.
     */
    val accountUseCase: (Scope, ParametersHolder) -> AccountUseCase = { scope, _ ->
        AccountUseCase(
            scope.get<FirebaseGateway>(),
            scope.get<ProVersionStore>(),
            scope.get<RetryLimit>()
        )
    }

    val profileUseCase: (Scope, ParametersHolder) -> DeletedChannelsUpdater = { scope, _ ->
        DeletedChannelsUpdater(
            scope.get<FirebaseGateway>(),
            scope.get<PlaylistRepository2>()
        )
    }

    val sessionUseCase = { scope: Scope, _: ParametersHolder -> SessionUseCase(scope.get<LocalConfig>()) }

    val playlistFileReader = { _: Scope, _: ParametersHolder -> PlaylistFileReader() }

    /**
     * Runs once, since FirebaseGateway is a single. scope.androidApplication() needs Koin to have
     * been started with an Android context, and LocalStore and the three Firebase clients are
     * resolved at this moment.
     */
    val firebaseDataSource: (Scope, ParametersHolder) -> PlaylistRepository = { scope, _ ->
        PlaylistRepository(
            scope.androidApplication(),
            scope.get<LocalStore>(),
            scope.get<FirebaseAuth>(),
            scope.get<FirebaseFirestore>(),
            scope.get<FirebaseStorage>()
        )
    }

    val authDataSource = { scope: Scope, _: ParametersHolder ->
        FirebasePlaylistCreator(
            scope.get<FirebaseAuth>(),
            scope.get<FirebaseFirestore>()
        )
    }

    val remoteSource = { _: Scope, _: ParametersHolder -> UrlChecker() }

    /**
     * Bound as the LocalConfig single, so SessionUseCase, SessionManager and PageRepository all
     * receive this one PreferenceStore.
     */
    val preferences = { scope: Scope, _: ParametersHolder ->
        PreferenceStore(
            scope.androidApplication()
        )
    }

    /**
     * Runs at container startup because its binding is createdAtStart, which also forces the
     * FirebaseGateway and LocalStore singles to be built at that point.
     */
    val itemRepository: (Scope, ParametersHolder) -> FavoritesProvider = { scope, _ ->
        FavoritesProvider(
            scope.get<FirebaseGateway>(),
            scope.get<PlaylistRepository2>(),
            scope.get<LocalStore>()
        )
    }

    /**
     * Each lookup creates a new PageRepository, although the LocalStore and LocalConfig passed
     * into it are the shared singles.
     */
    val pageRepository: (Scope, ParametersHolder) -> PageRepository = { scope, _ ->
        PageRepository(
            scope.androidApplication(),
            scope.get<LocalStore>(),
            scope.get<LocalConfig>()
        )
    }
}
