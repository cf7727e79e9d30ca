/*
 * Mirrors the data source's playlists into a private state flow. It reloads them on every
 * playlists emission and on each loadFavorites call.
 */
package playlist.state

import by.dramelio.player.iptv.feature.playlist.domain.model.Playlist
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import playlist.firebase.FirebaseGateway

class FavoritesStore(
    override val dataSource: FirebaseGateway,
) : ProfileStore {
    /**
     * Only this class reads it, and callers get values from loadFavorites.
     */
    private val favorites = MutableStateFlow<Set<Playlist>>(emptySet())

    init {
        dataSource.playlists
            .onEach {
                // The emitted value is ignored, and a full reload replaces it.
                favorites.value = dataSource.loadPlaylists()
            }
            .launchIn(CoroutineScope(Dispatchers.Default))
    }

    override suspend fun loadFavorites(): Set<Playlist> {
        val playlists = dataSource.loadPlaylists()
        favorites.value = playlists
        return playlists
    }
}
