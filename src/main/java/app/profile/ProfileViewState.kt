/*
 * Profile screen snapshot built by ProfileStateMapper; playlists is an ImmutableList, so its
 * contents stay fixed after mapping.
 */
package app.profile

import kotlinx.collections.immutable.ImmutableList
import app.profile.model.PlaylistItemData
import app.profile.model.UserData

data class ProfileViewState(
    val userData: UserData,
    val playlists: ImmutableList<PlaylistItemData>,
    val subscriptionInfoVisible: Boolean,
    val processing: Boolean
)
