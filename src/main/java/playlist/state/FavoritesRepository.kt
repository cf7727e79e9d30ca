/*
 * Declares a provider of playlists backed by a gateway.
 */
package playlist.state

import by.dramelio.player.iptv.feature.playlist.domain.model.Playlist
import playlist.firebase.FirebaseGateway

/**
 * Gives the user's playlists.
 */
interface FavoritesRepository {
    /** Where the playlists come from. */
    val dataSource: FirebaseGateway

    suspend fun loadFavorites(): Set<Playlist>
}

/**
 * ProfileStore is another name for the same interface; the profile effect handler uses it under
 * that name.
 */
typealias ProfileStore = FavoritesRepository
