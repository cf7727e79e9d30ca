/*
 * Declares a provider of TV groups, built from a gateway and a group repository, that keeps its
 * last result in a flow.
 */
package playlist.state

import by.dramelio.player.iptv.feature.playlist.domain.model.TvGroup
import playlist.firebase.FirebaseGateway
import playlist.firebase.PlaylistRepository2
import kotlinx.coroutines.flow.StateFlow

/**
 * Gives the TV groups of the user's playlists, with the channels' favorite flags.
 */
interface FavoritesManager {
    /** Where the playlists come from. */
    val dataSource: FirebaseGateway

    /** Where their groups come from. */
    val storage: PlaylistRepository2

    /** The groups last loaded; empty until the first load. */
    val favorites: StateFlow<Set<TvGroup>>

    suspend fun loadFavorites(): Set<TvGroup>
}

/**
 * AppConfig is another name for the same interface.
 */
typealias AppConfig = FavoritesManager
