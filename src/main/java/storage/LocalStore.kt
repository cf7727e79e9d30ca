/*
 * Holds the app's playlists as a single flow; writers replace the whole set, and collectors get
 * each new set.
 */
package storage

import by.dramelio.player.iptv.feature.playlist.domain.model.Playlist
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The playlists loaded for the signed-in user, shared app-wide (one Koin single). Each new value
 * makes the TV groups reload.
 */
class LocalStore {
    /**
     * Starts empty, so collectors see an empty set until the first load. A StateFlow drops a new
     * value that equals the current one.
     */
    val playlists = MutableStateFlow<Set<Playlist>>(emptySet())
}
