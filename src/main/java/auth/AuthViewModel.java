package auth;

import android.app.Activity;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.firebase.ui.auth.FirebaseAuthUIAuthenticationResult;

import lifecycle.HttpClientEngine;

import flow.FragmentHost;
import flow.StateFlows;

import app.lazylist.content.CoroutineActionLambda;

import playlist.firebase.PlaylistCreator;
import app.auth.AuthUserStateHolder;

public final class AuthViewModel extends HttpClientEngine {
    public final PlaylistCreator playlistCreator;
    public final AuthUserStateHolder userStateHolder;
    public final FragmentHost _loadingState;
    public final FragmentHost loading;

    public AuthViewModel(PlaylistCreator playlistCreator, AuthUserStateHolder userStateHolder) {
        this.playlistCreator = playlistCreator;
        this.userStateHolder = userStateHolder;
        this._loadingState = StateFlows.of(Boolean.FALSE);
        // loading is the very same holder as _loadingState, so a write through either is seen by
        // both; it starts at false.
        this.loading = this._loadingState;
    }

    /**
     * Launches the sign-in intent unless a sign-in is already running; loading is set first, so a
     * second call before the result comes back launches nothing (CoroutineActionLambda kind 7).
     */
    public final void show(ActivityResultLauncher<Intent> launcher, Intent intent) {
        new CoroutineActionLambda(this, launcher, intent, 7).invoke();
    }

    /**
     * Reads the signed-in state again: a user the sign-in left behind makes it Authorized and the
     * app moves on, so nothing is launched again; a cancelled one leaves it Unauthorized and ends
     * the running sign-in, so the screen can show it again.
     */
    public final void onSignInResult(FirebaseAuthUIAuthenticationResult result) {
        if (result.getResultCode() != Activity.RESULT_OK) {
            this._loadingState.setValue(Boolean.FALSE);
        }
        this.userStateHolder.refreshUserState();
    }
}
