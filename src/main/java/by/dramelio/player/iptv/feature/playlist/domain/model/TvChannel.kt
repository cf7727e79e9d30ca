/*
 * Immutable channel record: name, playlist identifier and URL, optional icon, favorite flag.
 */
package by.dramelio.player.iptv.feature.playlist.domain.model

import url.Url

data class TvChannel(
    val playlistId: Playlist.Identifier,
    val name: String,
    val playlistUrl: Url,
    val icon: Url? = null,
    val favorites: Boolean
)
