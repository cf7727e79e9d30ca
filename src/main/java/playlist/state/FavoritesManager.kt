package playlist.state

import by.dramelio.player.iptv.feature.playlist.domain.model.TvGroup
import playlist.firebase.FirebaseGateway
import playlist.firebase.PlaylistRepository2

/**
 * Gives the TV groups of the user's playlists, with the channels' favorite flags.
 */
interface FavoritesManager {
    /** Where the playlists come from. */
    val dataSource: FirebaseGateway

    /** Where their groups come from. */
    val storage: PlaylistRepository2

    suspend fun loadFavorites(): Set<TvGroup>
}

typealias AppConfig = FavoritesManager
