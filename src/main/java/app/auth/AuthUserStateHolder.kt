package app.auth

import auth2.Authorized
import auth2.AuthState
import auth2.Loading
import auth2.Unauthorized
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

class AuthUserStateHolder(
    val auth: FirebaseAuth,
) {
    /**
     * Stays Loading until refreshUserState first runs.
     */
    val userState = MutableStateFlow<AuthState>(Loading)
    val userStateView : StateFlow<AuthState> = userState

    /**
     * Suspends until the sign-in state is known (no longer Loading).
     */
    suspend fun awaitInitialization() {
        userStateView.first { it != Loading }
    }

    /**
     * Manually refreshes the sign in state from the current user.
     */
    fun refreshUserState() {
        // No current user gives Unauthorized; a blank name becomes "Username" and a missing photo
        // an empty string.
        userState.value = auth.currentUser?.let {
            Authorized(
                id = it.uid,
                username = it.displayName?.takeUnless { name -> name.isBlank() } ?: "Username",
                avatar = it.providerData.firstOrNull()?.photoUrl?.toString() ?: ""
            )
        } ?: Unauthorized
    }
}
