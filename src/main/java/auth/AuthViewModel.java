package auth;

import lifecycle.HttpClientEngine;

import flow.FragmentHost;
import flow.StateFlows;

import account.AuthState;
import app.auth.AuthUserStateHolder;

public final class AuthViewModel extends HttpClientEngine {
    public final AuthState state;
    public final AuthUserStateHolder repository;
    public final FragmentHost _loadingState;
    public final FragmentHost loading;

    public AuthViewModel(AuthState state, AuthUserStateHolder repository) {
        this.state = state;
        this.repository = repository;
        this._loadingState = StateFlows.of(Boolean.FALSE);
        // loading is the very same holder as _loadingState, so a write through either is seen by
        // both; it starts at false.
        this.loading = this._loadingState;
    }
}
