package playlist.firebase

import by.dramelio.player.iptv.feature.playlist.domain.model.TvGroup

/**
 * The TV groups of every loaded playlist, parsed from their files.
 */
interface PlaylistRepository2 {
    suspend fun loadAllGroups(): Set<TvGroup>
}
