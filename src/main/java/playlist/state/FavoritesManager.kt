package playlist.state

import by.dramelio.player.iptv.feature.playlist.domain.model.TvGroup

/**
 * Gives the TV groups of the user's playlists, with the channels' favorite flags.
 */
interface FavoritesManager {
    suspend fun loadFavorites(): Set<TvGroup>
}

typealias AppConfig = FavoritesManager
