/*
 * Holds the Koin Definition lambdas that the module lambdas register, each building or fetching
 * one object when Koin resolves it. Firebase entries return the SDK's shared instances, and the
 * Firestore entry also applies cache settings through FirestoreSettingsConfigurer. The analytics
 * entry calls androidContext(), so Koin must be started with an Android context.
 */
package app.di.firebase

import appconfig.AppConfig
import app.auth.AuthUserStateHolder
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ktx.firestoreSettings
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.ktx.storage
import config.ConfigRepository
import featuretoggle.FeatureToggleRegistry
import mainview.MainViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition
import app.playlist.upload.PlaylistStateMapper
import app.nav.routes.RouteModule
import app.nav.routes.RouteRegistryInit
import app.nav.routes.RouteSet
import session.SessionManager
import app.state.StateMapper2
import store.AppDomainStateHolder
import playlist.state.ProfileStore

/**
 * Koin definitions for the Firebase services and the other app-wide factories.
 */
object FirebaseServiceFactory {
    /**
     * Resolving this needs FirebaseAnalytics registered too: the outer ConfigRepository takes a
     * one-element array holding an inner one built from analytics.
     */
    val configRepositoryFactory: Definition<ConfigRepository> = {
        ConfigRepository(arrayOf(ConfigRepository(get<FirebaseAnalytics>(), 1)), 0)
    }

    /**
     * Throws IllegalArgumentException if AppConfig.featureToggleRegistry is still null at lookup
     * time, so it must be set before first resolution.
     */
    val featureToggleFactory: Definition<FeatureToggleRegistry> =
        { requireNotNull(AppConfig.featureToggleRegistry) }

    val firebaseAuthFactory: Definition<FirebaseAuth?> =
            { FirebaseAuth.getInstance() }

    val firebaseDatabaseFactory: Definition<FirebaseDatabase> =
            { FirebaseDatabase.getInstance() }

    val firebaseStorageFactory: Definition<FirebaseStorage> =
            { Firebase.storage }

    val firestoreFactory: Definition<FirebaseFirestore> =
            {
                FirebaseFirestore.getInstance().apply {
                    // Passing FirestoreSettingsConfigurer as the builder block switches the local
                    // cache to persistent storage.
                    firestoreSettings = firestoreSettings(FirestoreSettingsConfigurer)
                }
            }

    val analyticsFactory: Definition<FirebaseAnalytics> =
            { FirebaseAnalytics.getInstance(androidContext()) }

    val sessionFactory: Definition<SessionManager> =
            { SessionManager() }

    val preferencesFactory: Definition<RouteSet> =
            { RouteSet() }

    val eventTrackerFactory: Definition<RouteModule> =
            { RouteRegistryInit() }

    val repositoryFactory: Definition<StateMapper2<*, *>> =
            { PlaylistStateMapper() }

    /**
     * All three state holders come from the same container; if any is unregistered, creating
     * MainViewModel fails.
     */
    val viewModelFactory: Definition<MainViewModel> =
            {
                val authUserStateHolder: AuthUserStateHolder = get()
                val playlistsStateHolder: ProfileStore = get()
                val appDomainStateHolder: AppDomainStateHolder = get()
                MainViewModel(authUserStateHolder, playlistsStateHolder, appDomainStateHolder)
            }
}
