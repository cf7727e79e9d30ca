/*
 * Groups Koin bindings into lambdas with a Module receiver; each one is applied inside a Koin
 * module builder and maps a requested type to a definition lambda from ServiceFactories. A factory
 * entry builds a new instance on every lookup. A single entry builds one instance that every
 * consumer in the container shares, which here means FirebaseGateway, LocalStore, LocalConfig and
 * FavoritesManager.
 */
package playlist.di

import app.playlist.PlaylistFeature
import parser.PlaylistFileReader
import app.retry.RetryLimit
import playlist.firebase.PlaylistCreator
import playlist.firebase.FirebaseGateway
import playlist.firebase.PlaylistRepository2
import playlist.firebase.UrlChecker
import storage.LocalConfig
import storage.LocalStore
import playlist.state.FavoritesManager
import playlist.state.FavoritesRepository
import playlist.state.ItemStore
import playlist.state.PageRepository
import playlist.state.PlaylistActionHandler
import playlist.state.PlaylistImportAction
import playlist.state.SavePlaylistAction
import app.playlist.ops.AccountUseCase
import app.playlist.ops.SessionUseCase
import app.state.SessionHandler
import org.koin.core.module.Module
import org.koin.core.qualifier.named

internal object ModuleDefinitions {
    /**
     * Both bindings carry the PlaylistFeature qualifier, so a lookup must pass
     * named<PlaylistFeature>() to match them; an unqualified get of SessionHandler or Function2
     * finds neither of these bindings.
     */
    val dataModule: Module.() -> Unit = {
        factory<Function2<*, *, *>>(named<PlaylistFeature>(), ServiceFactories.cacheFactory)
        factory<SessionHandler>(named<PlaylistFeature>(), ServiceFactories.sessionFactory)
    }

    val networkModule: Module.() -> Unit = {
        factory<RetryLimit>(definition = ServiceFactories.draftStoreFactory)
    }

    val syncModule: Module.() -> Unit = {
        factory<PlaylistRepository2>(definition = ServiceFactories.syncRepositoryFactory)
    }

    val draftModule: Module.() -> Unit = {
        single<LocalStore>(definition = ServiceFactories.localStoreFactory)
    }

    /**
     * Each use case is bound under the type its consumers request rather than its concrete class;
     * for example, a request for PlaylistImportAction gets a PlaylistImporter, and a request for
     * ItemStore gets a DeletedChannelsUpdater.
     */
    val storeModule: Module.() -> Unit = {
        factory<FavoritesRepository>(definition = ServiceFactories.networkGateway)
        factory<PlaylistImportAction>(definition = ServiceFactories.loginUseCase)
        factory<PlaylistActionHandler>(definition = ServiceFactories.signInUseCase)
        factory<SavePlaylistAction>(definition = ServiceFactories.signOutUseCase)
        factory<AccountUseCase>(definition = ServiceFactories.accountUseCase)
        factory<ItemStore>(definition = ServiceFactories.profileUseCase)
        factory<SessionUseCase>(definition = ServiceFactories.sessionUseCase)
    }

    val mediaModule: Module.() -> Unit = {
        factory<PlaylistFileReader>(definition = ServiceFactories.playlistFileReader)
    }

    /**
     * As a single, one PlaylistRepository serves every request for FirebaseGateway, so all its
     * consumers share the same LocalStore and Firebase clients held inside it.
     */
    val sessionModule: Module.() -> Unit = {
        single<FirebaseGateway>(definition = ServiceFactories.firebaseDataSource)
        factory<PlaylistCreator>(definition = ServiceFactories.authDataSource)
        factory<UrlChecker>(definition = ServiceFactories.remoteSource)
    }

    val accountModule: Module.() -> Unit = {
        single<LocalConfig>(definition = ServiceFactories.preferences)
    }

    /**
     * Because of createdAtStart, Koin builds FavoritesProvider as soon as the container starts, so
     * FirebaseGateway, PlaylistRepository2 and LocalStore must already be resolvable then or
     * startup fails.
     */
    val appModule: Module.() -> Unit = {
        single<FavoritesManager>(createdAtStart = true, definition = ServiceFactories.itemRepository)
        factory<PageRepository>(definition = ServiceFactories.pageRepository)
    }
}
