package playlist.state

import by.dramelio.player.iptv.feature.playlist.domain.model.Playlist

/**
 * Gives the user's playlists.
 */
interface FavoritesRepository {
    suspend fun loadFavorites(): Set<Playlist>
}

typealias ProfileStore = FavoritesRepository
