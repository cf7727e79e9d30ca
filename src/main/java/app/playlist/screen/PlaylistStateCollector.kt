package app.playlist.screen

import app.playlist.PlaylistState
import by.dramelio.player.iptv.feature.playlist.ChannelItemMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

// Replaces the screen state with the one built from the source, keeping the typed query.
fun PlaylistViewModel.refreshState(
    mapper: ChannelItemMapper,
    source: PlaylistState,
): suspend CoroutineScope.() -> Unit = {
    state.update { mapper.map(source).run { copy(searchQuery = searchQuery.copy(query = it.searchQuery.query)) } }
}

/**
 * The refresh for one store state ([source]) as a suspend block; [PlaylistLoadContinuation]
 * launches one for each state the store gives. [completion] is the compiled form's, unused.
 */
class PlaylistStateCollector(
    private val viewModel: PlaylistViewModel,
    private val mapper: ChannelItemMapper,
    private val source: PlaylistState,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.refreshState(mapper, source)(scope)
}
