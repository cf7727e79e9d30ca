package app.playlist.screen

import app.playlist.data.PlaylistSource
import by.dramelio.player.iptv.feature.playlist.PlaylistStateMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

// Replaces the screen state with the one built from the source.
fun PlaylistViewModel.refreshState(
    mapper: PlaylistStateMapper,
    source: PlaylistSource,
): suspend CoroutineScope.() -> Unit = {
    state.update { mapper.map(source) }
}
