package app.profile.model

import by.dramelio.player.iptv.feature.playlist.domain.model.Playlist

/** A row of the profile's playlist list: its [name], its type [icon] and the [playlist] it opens. */
data class PlaylistItemData(
    val name: String,
    val icon: Int,
    val playlist: Playlist?,
)
