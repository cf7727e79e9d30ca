/*
 * Keeps a state flow of all TV groups loaded from storage. It is refreshed on every change to the
 * store's playlists and on each loadFavorites call. The collector starts in init on the Default
 * dispatcher.
 */
package playlist.state

import by.dramelio.player.iptv.feature.playlist.domain.model.TvGroup
import storage.LocalStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import playlist.firebase.FirebaseGateway
import playlist.firebase.PlaylistRepository2

class FavoritesProvider(
    override val dataSource: FirebaseGateway,
    override val storage: PlaylistRepository2,
    store: LocalStore,
) : AppConfig {
    override val favorites = MutableStateFlow<Set<TvGroup>>(emptySet())

    init {
        // Each emission of store.playlists reloads every group from storage; the emitted value
        // itself is ignored.
        store.playlists
            .onEach {
                favorites.value = storage.loadAllGroups()
            }
            .launchIn(CoroutineScope(Dispatchers.Default))
    }

    /**
     * Loads the groups, publishes them to favorites and returns that same set, so the caller and
     * collectors see one value.
     */
    override suspend fun loadFavorites(): Set<TvGroup> {
        val groups = storage.loadAllGroups()
        favorites.value = groups
        return groups
    }
}
