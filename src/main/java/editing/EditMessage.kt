package editing

import app.profile.state.State
import app.profile.state.UserInfo
import by.dramelio.player.iptv.feature.playlist.domain.model.Playlist

/** The profile's store state under the name the profile reducer uses. */
typealias AccountState = State

/** What the profile's store receives. */
sealed class EditMessage

/** Loaded data: the user always, playlists and subscriptions when they could be read. */
data class EditDataMessage(
    val content: UserInfo,
    val details: Set<Playlist>?,
    val selectedItems: List<Any>?,
) : EditMessage()

/** Load the profile ([EditCloseEffect]). */
data object EditCancelMessage : EditMessage()

/** Log out ([EditToastEffect]). */
data object EditResetMessage : EditMessage()

/** Hide the dialogs. */
data object EditDismissMessage : EditMessage()

/** Loads the user, playlists and subscriptions. */
data object EditCloseEffect

/** Signs out and clears the local playlists, filters and files. */
data object EditToastEffect
