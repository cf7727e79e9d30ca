/*
 * Converts domain TV channels into SimpleChannel rows for the playlist list, and passes itself
 * together with each store state to buildPlaylistViewState to produce the screen's view state.
 */
package by.dramelio.player.iptv.feature.playlist

import android.net.Uri
import by.dramelio.player.iptv.feature.playlist.domain.model.TvChannel
import app.channels.DomainMeta
import app.channels.SimpleChannel
import app.playlist.PlaylistState
import app.playlist.screen.PlaylistViewState
import app.playlist.screen.buildPlaylistViewState

class ChannelItemMapper {
    /**
     * Parses the stream URL and the optional icon into Uri values, so a missing icon gives a null
     * Uri. The row is marked selected only when it equals selectedChannel, so a null selection
     * marks nothing.
     */
    fun toChannelItem(channel: TvChannel, selectedChannel: TvChannel?): SimpleChannel {
        return SimpleChannel(
            channel.name,
            Uri.parse(channel.playlistUrl.value),
            channel.icon?.let { Uri.parse(it.value) },
            DomainMeta(channel),
            channel == selectedChannel,
            channel.favorites,
        )
    }

    /** The screen's view state for the store's [source] state, its rows mapped by this mapper. */
    fun map(source: PlaylistState): PlaylistViewState = buildPlaylistViewState(source, this)
}
