/*
 * Holds everything the playlist screen draws. The view model starts from these defaults and
 * replaces them with each state built from the store.
 */
package app.playlist.screen

import app.channels.ChannelGroup
import channels.ChannelItem
import app.ui.avatar.ErrorDialogContent
import playlist.ui.FilterViewState
import playlist.ui.SortOrder
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import app.player2.CastState
import app.player2.FullscreenState
import app.player2.PlaylistButtonState
import app.player2.TvPlayerViewState

/**
 * The defaults describe a loading screen: loading is true, there are no groups or channels, the
 * group index is -1, the search is hidden and there is no error. The cast button defaults to
 * SIMPLE here, while built states set it to null. The lists are read-only ImmutableList values.
 */
public data class PlaylistViewState(
    public val loadingPlaylist: Boolean = true,
    public val channelGroups: ImmutableList<ChannelGroup> = persistentListOf(),
    public val channelItems: ImmutableList<ChannelItem> = persistentListOf(),
    public val selectedChannelGroupIndex: Int = -1,
    public val selectedChannel: ChannelItem? = null,
    public val searchQuery: SearchState = SearchState(query = "", visible = false),
    public val tvPlayerViewState: TvPlayerViewState = TvPlayerViewState(
        playlistButtonState = PlaylistButtonState.SIMPLE,
        miracastButtonState = CastState.SIMPLE,
        fullscreenButtonState = FullscreenState.NORMAL
    ),
    public val filterViewState: FilterViewState = FilterViewState(
        showOnlyFavorites = false,
        sortBy = SortOrder.ALPHABET
    ),
    public val favoritesLimitReachedDialog: Boolean = false,
    public val errorDialogContent: ErrorDialogContent? = null
)
