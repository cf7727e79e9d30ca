package profile

import app.profile.state.State
import app.profile.state.UserInfo
import by.dramelio.player.iptv.feature.playlist.domain.model.Playlist

/** The profile's store state under the name the profile reducer uses. */
typealias ProfileState = State

/** What the profile's store receives. */
sealed class ProfileMessage

/** Loaded data: the user always, playlists and subscriptions when they could be read. */
data class ProfileDataMessage(
    val content: UserInfo,
    val details: Set<Playlist>?,
    val selectedItems: List<Any>?,
) : ProfileMessage()

/** Load the profile ([LoadProfileEffect]). */
data object LoadProfileMessage : ProfileMessage()

/** Log out ([LogoutEffect]). */
data object LogoutMessage : ProfileMessage()

/** Hide the dialogs. */
data object DismissDialogsMessage : ProfileMessage()

/** Loads the user, playlists and subscriptions. */
data object LoadProfileEffect

/** Signs out and clears the local playlists, filters and files. */
data object LogoutEffect
