/*
 * Keeps favorites in step with the user state by reloading them on each new user-state value, then
 * refreshing and loading once directly.
 */
package app.mainview

import app.auth.AuthUserStateHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import playlist.state.FavoritesStore

suspend fun CoroutineScope.observePlaylists(
    auth: AuthUserStateHolder,
    favorites: FavoritesStore
) {
    auth.userStateView
        .onEach { favorites.loadFavorites() }
        .launchIn(this)
    auth.refreshUserState()
    // This direct load runs even if the observed flow never emits.
    favorites.loadFavorites()
}
