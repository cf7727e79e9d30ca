/*
 * Holds a playlist's settings as one immutable value; blocked groups and channel lists are sets,
 * so duplicates collapse.
 */
package by.dramelio.player.iptv.feature.playlist.domain.model

import channel.ChannelId

data class Playlist(
    val id: Identifier,
    val name: String,
    val downloadPlaylistUrl: DownloadPlaylistUrl,
    val blockedTvGroups: Set<TvGroup.Identifier>,
    val favorites: Set<ChannelId>,
    val deletedChannels: Set<ChannelId>,
    val localStoragePath: LocalStoragePath,
) {
    /**
     * Wrapping the id keeps it from being mixed up with other string ids.
     */
    @JvmInline
    value class Identifier(val value: String)
}
