/*
 * Declares how TV groups are read from playlist files, either for all loaded playlists or for one.
 */
package playlist.firebase

import by.dramelio.player.iptv.feature.playlist.domain.model.Playlist
import by.dramelio.player.iptv.feature.playlist.domain.model.TvGroup

/**
 * The TV groups of every loaded playlist, parsed from their files.
 */
interface PlaylistRepository2 {
    /**
     * Gives the groups of every loaded playlist, merged into one set.
     */
    suspend fun loadAllGroups(): Set<TvGroup>

    /**
     * The groups of one playlist, blocked ones too, from its file (downloaded when it is missing).
     */
    suspend fun loadTvGroups(playlist: Playlist): Set<TvGroup>
}
