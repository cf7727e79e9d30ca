/*
 * Tags a playlist's download location as either a custom file or a global URL.
 */
package by.dramelio.player.iptv.feature.playlist.domain.model

import channel.ChannelId

sealed class DownloadPlaylistUrl {
    data class CustomFile(val url: String) : DownloadPlaylistUrl()
    data class GlobalUrl(val url: String) : DownloadPlaylistUrl()
}
