/*
 * An immutable snapshot of the playlist screen, covering loading, groups, visible and selected
 * channels, fullscreen flags, search, filters and any error.
 */
package app.playlist

import by.dramelio.player.iptv.feature.playlist.domain.model.SortBy
import by.dramelio.player.iptv.feature.playlist.domain.model.TvChannel
import by.dramelio.player.iptv.feature.playlist.domain.model.TvGroup
import errors.ErrorState

/**
 * error is null when there is no error to show, and selectedTvChannel is null when no channel is
 * selected.
 */
data class PlaylistState(
    val loading: Boolean,
    val tvGroups: Set<TvGroup>,
    val lastSelectedTvGroupIndex: Int,
    val visibleTvChannels: Set<TvChannel>,
    val selectedTvChannel: TvChannel?,
    val isFullscreen: Boolean,
    val fullscreenPlaylistVisible: Boolean,
    val searchQuery: String,
    val showOnlyFavorites: Boolean,
    val sortedBy: SortBy,
    val error: ErrorState?,
)
