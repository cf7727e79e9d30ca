/*
 * Builds the service objects behind the ServiceModules factory entries, with one object kind per
 * instance. Kinds 0, 2 and 4 construct reducers without lookups. Kinds 1, 3 and 5 fetch their
 * constructor arguments from the requesting Scope, all unqualified, so each of those types needs
 * an unqualified definition reachable from that scope. The ParametersHolder is never read.
 */
package app.di.services

import com.google.firebase.auth.FirebaseAuth
import app.auth.AuthUserStateHolder
import app.billing.reducers.BillingReducer
import app.billing3.ActiveSubscriptionQuery
import app.playlist.SessionManager
import playlist.state.AppConfig
import playlist.state.CategoryStore
import playlist.state.PageRepository
import playlist.state.ProfileStore
import playlist.state.TagStore
import playlist.state.UserStore
import app.support.PlaylistReducer
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import profile.ProfileEffectHandler
import importer.ImportEffectHandler

// Koin factory definitions; [kind] selects the object that is built.
class ServiceDefinitions(private val kind: Int) : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {

    /**
     * sessionFactory and schemaFactory both build a BillingReducer and differ only in its
     * argument, 2 versus 3. ServiceModules files them under the ProfileFeature and DalveViaFeature
     * qualifiers.
     */
    companion object {
        @JvmField val sessionFactory = ServiceDefinitions(kind = 0)
        @JvmField val chatFactory = ServiceDefinitions(kind = 1)
        @JvmField val schemaFactory = ServiceDefinitions(kind = 2)
        @JvmField val mapperFactory = ServiceDefinitions(kind = 3)
        @JvmField val repositoryFactory = ServiceDefinitions(kind = 4)
        @JvmField val syncFactory = ServiceDefinitions(kind = 5)
    }

    override fun invoke(scope: Scope, args: ParametersHolder): Any =
        when (this.kind) {
            0 -> BillingReducer(2)
            // This branch resolves five dependencies on each call. A missing definition therefore
            // fails when this factory is requested, not when the module loads.
            1 -> ProfileEffectHandler(
                authUserStateHolder = scope.get<AuthUserStateHolder>(qualifier = null, parameters = null),
                profileStore = scope.get<ProfileStore>(qualifier = null, parameters = null),
                authRepository = scope.get<FirebaseAuth>(qualifier = null, parameters = null),
                sessionManager = scope.get<PageRepository>(qualifier = null, parameters = null),
                importRepository = scope.get<ActiveSubscriptionQuery>(qualifier = null, parameters = null)
            )
            2 -> BillingReducer(3)
            3 -> ImportEffectHandler(
                userStore = scope.get<UserStore>(qualifier = null, parameters = null)
            )
            // Any kind from 5 up reaches the else branch below, which builds a SessionManager with
            // a fixed kind of 1.
            4 -> PlaylistReducer()
            else -> SessionManager(
                profileStore = scope.get<ProfileStore>(qualifier = null, parameters = null),
                tagStore = scope.get<TagStore>(qualifier = null, parameters = null),
                appConfig = scope.get<CategoryStore>(qualifier = null, parameters = null),
                categoryStore = scope.get<AppConfig>(qualifier = null, parameters = null),
                kind = 1
            )
        }
}
