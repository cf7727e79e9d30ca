/*
 * Handles the profile's two effects and always answers with freshly loaded profile data. A logout
 * first signs out and clears the local playlist data. Both effects then refresh the user state and
 * read the user, their playlists and their active subscriptions.
 */
package profile

import com.google.firebase.auth.FirebaseAuth
import app.auth.AuthUserStateHolder
import app.billing3.ActiveSubscriptionQuery
import app.profile.state.UserInfo
import app.state.EffectProcessor
import auth2.Authorized
import kotlinx.coroutines.coroutineScope
import playlist.state.ClearAllPlaylists
import playlist.state.PageRepository
import playlist.state.ProfileStore

/**
 * Runs the profile's effects: loading the user, their playlists and owned subscriptions, and
 * logging out (sign-out, then the local playlists, filters and files are cleared). Both answer
 * with the data loaded after them.
 */
class ProfileEffectHandler(
    private val authUserStateHolder: AuthUserStateHolder,
    private val profileStore: ProfileStore,
    private val authRepository: FirebaseAuth,
    private val sessionManager: PageRepository,
    private val importRepository: ActiveSubscriptionQuery,
) : EffectProcessor<Any, ProfileMessage> {
    override suspend fun process(effect: Any): ProfileMessage {
        when (effect) {
            // Loading needs no step of its own before the shared refresh below.
            LoadProfileEffect -> Unit
            LogoutEffect -> {
                authRepository.signOut()
                // coroutineScope waits for everything ClearAllPlaylists launches, so clearing is
                // finished before the user state is refreshed.
                coroutineScope { ClearAllPlaylists(sessionManager)(this) }
            }
            else -> throw NoWhenBranchMatchedException()
        }
        // Runs after any sign-out, so the state read below reflects it.
        authUserStateHolder.refreshUserState()
        // Without a signed-in user there is nothing to load.
        val user = authUserStateHolder.userStateView.value as? Authorized
            ?: return ProfileDataMessage(UserInfo("", ""), emptySet(), emptyList())
        // Playlists are loaded first and subscriptions after them, one after the other. Null
        // subscriptions are dropped.
        return ProfileDataMessage(
            UserInfo(user.avatar, user.username),
            profileStore.dataSource.loadPlaylists(),
            importRepository.queryActiveSubscriptions().activeSubscriptions.filterNotNull(),
        )
    }
}
