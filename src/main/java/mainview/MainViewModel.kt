/*
 * Derives the main screen's start destination. In one coroutine it starts observing playlists,
 * then collects auth states, each handled by a collector that reads playlists and TV groups and
 * writes the new state.
 */
package mainview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AuthUserStateHolder
import app.mainview.MainViewState
import app.mainview.MainViewStateCollector
import app.mainview.Uninitialized
import app.mainview.observePlaylists
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import playlist.state.FavoritesProvider
import playlist.state.FavoritesStore
import playlist.state.ProfileStore
import store.AppDomainStateHolder

/**
 * The main screen's view model: picks the start destination from the auth state and the user's
 * TV groups. Koin gives the playlists holder as the ProfileStore it binds (a FavoritesStore) and
 * the TV groups holder as the FavoritesManager it binds (a FavoritesProvider); the collector
 * takes those classes.
 */
class MainViewModel(
    private val authUserStateHolder: AuthUserStateHolder,
    playlistsStateHolder: ProfileStore,
    appDomainStateHolder: AppDomainStateHolder,
) : ViewModel() {
    /**
     * Each cast throws ClassCastException at construction if Koin supplies another implementation.
     */
    private val playlists = playlistsStateHolder as FavoritesStore
    private val tvGroups = appDomainStateHolder as FavoritesProvider

    private val mutableState = MutableStateFlow(MainViewState(startDestination = Uninitialized))

    /** Uninitialized until the first auth state is resolved, then one state per auth state. */
    val state: StateFlow<MainViewState> = mutableState

    init {
        // Runs in viewModelScope, so the collection ends when the view model is cleared.
        viewModelScope.launch {
            // Runs before collection starts, in the same coroutine.
            observePlaylists(authUserStateHolder, playlists)
            // Each auth state goes to the collector, which is given mutableState to publish into.
            authUserStateHolder.userStateView.collect(MainViewStateCollector(mutableState, playlists, tvGroups))
        }
    }
}
