package app.profile.state

import by.dramelio.player.iptv.feature.playlist.domain.model.Playlist

/** The signed-in user as the profile shows it (avatarUrl is "" without a photo): the app's UserData. */
typealias UserInfo = app.user.UserData

/**
 * The profile's store state: the user, their playlists and owned subscriptions, whether a load or
 * logout runs, and whether a dialog shows.
 */
data class State(
    val userData: UserInfo,
    val playlists: Set<Playlist>,
    val subscriptions: List<Any>,
    val processing: Boolean,
    val isShowingDialogs: Boolean,
)
