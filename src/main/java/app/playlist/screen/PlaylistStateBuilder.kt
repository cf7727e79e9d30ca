/*
 * Turns one PlaylistState into the PlaylistViewState the screen draws, as a pure function that
 * keeps no state of its own. Channels pass a favorites filter, then a case-insensitive name
 * search, then the state's sort comparator, and each is then mapped to an item that knows the
 * selected channel. The fullscreen flags set the player buttons and hide the search field. The
 * error decides between the favorites-limit flag and an error dialog.
 */
package app.playlist.screen

import by.dramelio.player.iptv.feature.playlist.ChannelItemMapper
import by.dramelio.player.iptv.feature.playlist.R
import by.dramelio.player.iptv.feature.playlist.domain.model.SortBy
import app.channels.ChannelGroup
import app.ui.avatar.ErrorDialogContent
import playlist.ui.FilterViewState
import playlist.ui.SortOrder
import kotlinx.collections.immutable.toPersistentList
import playliststate.PlaylistError
import app.playlist.PlaylistState
import app.player2.FullscreenState
import app.player2.PlaylistButtonState
import app.player2.TvPlayerViewState

internal fun buildPlaylistViewState(
    state: PlaylistState,
    channelItemMapper: ChannelItemMapper
): PlaylistViewState = state.run {
    val groups = tvGroups.map { ChannelGroup(it.name) }.toPersistentList()

    val channels = visibleTvChannels
        .filter { !showOnlyFavorites || it.favorites }
        .filter {
            // An empty query keeps every channel. Otherwise the match ignores case, so "bbc"
            // matches "BBC One".
            if (searchQuery.isEmpty()) {
                return@filter true
            }
            it.name.contains(searchQuery, true)
        }
        .sortedWith(state.sortedBy.comparator)
        .map { channelItemMapper.toChannelItem(it, selectedTvChannel) }

    // The selected channel is mapped with null where the list items get selectedTvChannel. It
    // stays null when nothing is selected.
    val selectedChannel = selectedTvChannel?.run {
        channelItemMapper.toChannelItem(this, null)
    }

    val playlistButtonState = when {
        isFullscreen && fullscreenPlaylistVisible -> PlaylistButtonState.SELECTED
        isFullscreen && !fullscreenPlaylistVisible -> PlaylistButtonState.SIMPLE
        else -> null
    }

    val fullscreenState = when {
        isFullscreen -> FullscreenState.NORMAL
        else -> FullscreenState.FULLSCREEN
    }
    val playerViewState = TvPlayerViewState(
        playlistButtonState = playlistButtonState,
        miracastButtonState = null,
        fullscreenButtonState = fullscreenState
    )

    val searchState = SearchState(
        query = searchQuery,
        visible = !isFullscreen
    )

    // FavoritesLimitReached never opens this dialog; it is reported through
    // favoritesLimitReachedDialog below. Network and Unknown become string resources, which are
    // wrapped in ErrorDialogContent.
    val errorDialogContent = if (error == null || error == PlaylistError.FavoritesLimitReached) null else {
        when (error) {
            PlaylistError.FavoritesLimitReached -> null
            PlaylistError.Network -> R.string.playlist__network_error
            PlaylistError.Unknown -> R.string.playlist__unknown_error
        }
    }?.let { errorText ->
        ErrorDialogContent(errorText)
    }
    val favoritesLimitReached = error == PlaylistError.FavoritesLimitReached
    // This when is used as an expression, so it must be exhaustive: a new SortBy value needs a
    // branch here.
    val sortOrder = when (sortedBy) {
        SortBy.ALPHABET -> SortOrder.ALPHABET
        SortBy.FAVORITES_AT_FIRST -> SortOrder.FAVORITES_AT_FIRST
    }
    PlaylistViewState(
        loadingPlaylist = loading,
        channelGroups = groups,
        channelItems = channels.toPersistentList(),
        selectedChannelGroupIndex = lastSelectedTvGroupIndex,
        selectedChannel = selectedChannel,
        favoritesLimitReachedDialog = favoritesLimitReached,
        searchQuery = searchState,
        tvPlayerViewState = playerViewState,
        filterViewState = FilterViewState(
            showOnlyFavorites = showOnlyFavorites,
            sortBy = sortOrder
        ),
        errorDialogContent = errorDialogContent
    )
}
