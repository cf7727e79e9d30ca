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
import playliststate.LoadPlaylist
import playliststate.PlaylistAction
import app.playlist.PlaylistState
import playliststate.SearchTvChannels
import app.playlist.SelectTvChannel
import app.playlist.UpdateTvChannelFavoritesState
import repository.TvChannelRepository
import storefactory.createStore
import storefactory.initWith
import storeutils.Middleware
import storeutils.collectStates
import kotlin.time.Duration.Companion.seconds

/**
 * Search text is held in uiState first and sent to the store only after typing pauses. Every store
 * state then rebuilds the whole view state.
 */
public class PlaylistViewModel(
    tvChannelRepository: TvChannelRepository,
    reducer: (PlaylistState, PlaylistAction) -> PlaylistState,
    middleware: Middleware<PlaylistState, PlaylistAction>,
    channelItemMapper: ChannelItemMapper
) : ViewModel() {

    private val _uiState: MutableStateFlow<PlaylistViewState> =
        MutableStateFlow(PlaylistViewState())
    public val uiState: StateFlow<PlaylistViewState> = _uiState
    /**
     * Starts by dispatching LoadPlaylist. The initial state is loading, with no group index (-1),
     * an empty query and alphabetical sorting.
     */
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
        // channel. The result replaces the whole uiState.
        collectStates(store) { state ->
            _uiState.value = withContext(Dispatchers.Default) {
                buildPlaylistViewState(state, channelItemMapper)
            }
        }
        // Keeps the store's selection in step with the channel selected in the repository.
        tvChannelRepository.selectedTvChannel
            .onEach { tvChannel ->
                store.dispatch(SelectTvChannel(tvChannel))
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
     * onChannelClicked.
     */
    public fun onTvChannelSelected(tvChannel: TvChannel) {
        store.dispatch(UpdateTvChannelFavoritesState(tvChannel))
    }

    public fun onChannelClicked(channelItem: ChannelItem) {
        store.dispatch(SelectTvChannel(channelItem.channel.tvChannel))
    }

    /**
     * Only the local query changes here, and the current visibility is kept. The store receives
     * the text through the debounced flow in init.
     */
    public fun onSearchQueryChanged(query: String) {
        _uiState.update {
            it.copy(
                searchQuery = SearchState(
                    query = query,
                    visible = it.searchQuery.visible
                )
            )
        }
    }
}
