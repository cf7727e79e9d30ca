/*
 * Turns each authentication state into the main view's starting state and sends it downstream.
 * Every emission first reloads both favorites sources, so each decision uses current counts. An
 * authorized user gets the main destination with a two-item bar only when TV groups exist.
 * Playlists are loaded and logged, but they never affect the choice.
 */
package app.mainview

import auth2.AuthState
import auth2.Authorized
import auth2.Loading
import auth2.Unauthorized
import app.nav.main.AuthDestination
import app.nav.main.EmptyDestination
import app.nav.main.MainDestination
import app.nav.routes.PlaylistsEffect
import app.nav.routes.TvGroupsEffect
import kotlinx.coroutines.flow.FlowCollector
import playlist.state.FavoritesProvider
import playlist.state.FavoritesStore

/** Turns every auth state into a [MainViewState] for [downstream]. */
class MainViewStateCollector(
    private val downstream: FlowCollector<MainViewState>,
    private val playlistsLoader: FavoritesStore,
    private val tvGroupsLoader: FavoritesProvider,
) : FlowCollector<AuthState> {
    override suspend fun emit(value: AuthState) {
        // Both loads run one after the other for every auth value, Loading included, before any
        // state is chosen.
        val playlists = playlistsLoader.loadFavorites()
        val tvGroups = tvGroupsLoader.loadFavorites()
        println("MAIN_VIEW_STATE:playlists: ${playlists.size};tvGroups: ${tvGroups.size};authState: $value")
        val startDestination = when (value) {
            is Authorized -> when {
                // Only TV groups decide this, so an authorized user with playlists but no TV
                // groups lands on EmptyDestination with the bar hidden.
                tvGroups.isNotEmpty() -> Initialized(
                    MainDestination,
                    Visible(
                        setOf(TvGroupsEffect, PlaylistsEffect)
                    )
                )

                else -> Initialized(EmptyDestination, Hidden)
            }

            Unauthorized -> Initialized(AuthDestination, Hidden)
            // Loading maps to Uninitialized, so no destination or bar is set yet.
            Loading -> Uninitialized
        }
        println("MAIN_VIEW_STATE: $startDestination")
        MainViewState(startDestination = startDestination).also { downstream.emit(it) }
    }
}
