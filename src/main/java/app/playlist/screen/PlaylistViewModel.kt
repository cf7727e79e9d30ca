package app.playlist.screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import by.dramelio.player.iptv.feature.playlist.ChannelItemMapper
import by.dramelio.player.iptv.feature.playlist.domain.model.SortBy
import by.dramelio.player.iptv.feature.playlist.domain.model.TvChannel
import channels.ChannelItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import mvi.Store
import playlist.ui.SortOrder
import playliststate.LoadPlaylist
import playliststate.PlaylistAction
import app.playlist.PlaylistState
import playliststate.SearchTvChannels
import app.playlist.DeleteTvChannel
import app.playlist.FilterSortByChanged2
import app.playlist.ResetFilters
import app.playlist.SelectTvChannel
import app.playlist.SelectTvGroup
import app.playlist.SetShowOnlyFavorites
import app.playlist.ToggleFullscreenPlaylist
import app.playlist.UpdateTvChannelFavorites
import app.playlist.UpdateTvGroups
import repository.TvChannelRepository
import storefactory.createStore
import storefactory.initWith
import storeutils.Middleware
import storeutils.collectStates
import kotlin.time.Duration.Companion.seconds

/**
 * Search text is held in uiState first and sent to the store only after typing pauses. Every store
 * state then rebuilds the view state around the typed text.
 */
public class PlaylistViewModel(
    tvChannelRepository: TvChannelRepository,
    reducer: (PlaylistState, PlaylistAction) -> kl.ReducerResult,
    middleware: Middleware<PlaylistState, PlaylistAction>,
    channelItemMapper: ChannelItemMapper
) : ViewModel() {

    private val _uiState: MutableStateFlow<PlaylistViewState> =
        MutableStateFlow(PlaylistViewState())
    public val uiState: StateFlow<PlaylistViewState> = _uiState

    /** The view state, as [refreshState] replaces it. */
    internal val state: MutableStateFlow<PlaylistViewState> get() = _uiState

    /**
     * Starts by dispatching LoadPlaylist. The initial state is loading, with no group index (-1),
     * an empty query and alphabetical sorting.
     */
    @JvmField
    public val store: Store<PlaylistState, PlaylistAction> =
        createStore(
            "PlaylistViewModel",
            initWith(
                LoadPlaylist,
                state = PlaylistState(
                    true,
                    emptySet(),
                    -1,
                    emptySet(),
                    null,
                    false,
                    false,
                    "",
                    false,
                    SortBy.ALPHABET,
                    null
                )
            ),
            reducer,
            middleware
        )

    init {
        // The view state is built on Dispatchers.Default because it filters, sorts and maps every
        // channel. The result replaces uiState but keeps the typed query, which reaches the store
        // only after the debounce.
        collectStates(store) { state ->
            val viewState = withContext(Dispatchers.Default) {
                buildPlaylistViewState(state, channelItemMapper)
            }
            _uiState.update { viewState.copy(searchQuery = viewState.searchQuery.copy(query = it.searchQuery.query)) }
        }
        // Keeps the store's groups in step with the groups loaded in the repository.
        tvChannelRepository.favorites
            .onEach { tvChannel ->
                store.dispatch(UpdateTvGroups(tvChannel))
            }
            .launchIn(viewModelScope)

        // Hands the typed search query over to the store once it has been stable for a second
        uiState
            .map { it.searchQuery.query }
            .distinctUntilChanged()
            .debounce(1.seconds)
            .onEach { query ->
                store.dispatch(SearchTvChannels(query))
            }
            .launchIn(viewModelScope)
    }

    /**
     * This dispatches a favorites update, not a selection. Selection goes through
     * channelSelected.
     */
    public fun favoritesClick(tvChannel: TvChannel) {
        store.dispatch(UpdateTvChannelFavorites(tvChannel))
    }

    public fun channelSelected(channelItem: ChannelItem) {
        store.dispatch(SelectTvChannel(channelItem.domainMeta.tvChannel))
    }

    /**
     * Only the local query changes here, and the current visibility is kept. The store receives
     * the text through the debounced flow in init.
     */
    public fun searchValueChange(query: String) {
        _uiState.update {
            it.copy(
                searchQuery = SearchState(
                    query = query,
                    visible = it.searchQuery.visible
                )
            )
        }
    }

    /** Shows the group at [index] of the tabs; the search is cleared. */
    public fun tabIndexChanged(index: Int) {
        searchValueChange("")
        store.dispatch(SelectTvGroup(index))
    }

    /** Hides [tvChannel] in its playlist, once the user has confirmed. */
    public fun deleteChannel(tvChannel: TvChannel) {
        store.dispatch(DeleteTvChannel(tvChannel))
    }

    public fun showOnlyFavorites(showOnlyFavorites: Boolean) {
        store.dispatch(SetShowOnlyFavorites(showOnlyFavorites))
    }

    public fun sortBySelected(sortOrder: SortOrder) {
        store.dispatch(
            FilterSortByChanged2(
                when (sortOrder) {
                    SortOrder.ALPHABET -> SortBy.ALPHABET
                    SortOrder.FAVORITES_AT_FIRST -> SortBy.FAVORITES_AT_FIRST
                }
            )
        )
    }

    /** The favorites-limit dialog was answered; it clears the error that opened it. */
    public fun favoritesLimitHandled() {
        store.dispatch(ResetFilters)
    }

    /** The error sheet was dismissed; only the error is cleared. */
    public fun errorHandled() {
        store.dispatch(ResetFilters)
    }

    /** Shows or hides the channel panel beside the fullscreen player. */
    public fun playlistSwitch() {
        store.dispatch(ToggleFullscreenPlaylist)
    }

    /** Casting is not implemented: the cast button's state is always null, so it is never shown. */
    public fun castSwitch() = Unit

    public fun closePlayer() {
        store.dispatch(SelectTvChannel(null))
    }
}
