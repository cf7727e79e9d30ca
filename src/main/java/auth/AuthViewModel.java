package auth;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.firebase.ui.auth.FirebaseAuthUIAuthenticationResult;

import lifecycle.HttpClientEngine;

import flow.FragmentHost;
import flow.StateFlows;

import playlist.firebase.AuthRepository;
import app.auth.AuthUserStateHolder;

public final class AuthViewModel extends HttpClientEngine {
    public final AuthRepository state;
    public final AuthUserStateHolder repository;
    public final FragmentHost _loadingState;
    public final FragmentHost loading;

    public AuthViewModel(AuthRepository state, AuthUserStateHolder repository) {
        this.state = state;
        this.repository = repository;
        this._loadingState = StateFlows.of(Boolean.FALSE);
        // loading is the very same holder as _loadingState, so a write through either is seen by
        // both; it starts at false.
        this.loading = this._loadingState;
    }

    /**
     * Launches the sign-in intent unless a sign-in is already running; loading is set first, so a
     * second call before the result comes back launches nothing.
     */
    public final void show(ActivityResultLauncher<Intent> launcher, Intent intent) {
        if (!((Boolean) this.loading.getValue())) {
            this._loadingState.setValue(Boolean.TRUE);
            launcher.launch(intent);
        }
    }

    /**
     * Ends the running sign-in and reads the signed-in state again: a user the sign-in left behind
     * makes it Authorized, a cancelled one leaves it Unauthorized.
     */
    public final void onSignInResult(FirebaseAuthUIAuthenticationResult result) {
        this._loadingState.setValue(Boolean.FALSE);
        this.repository.refreshUserState();
    }
}
