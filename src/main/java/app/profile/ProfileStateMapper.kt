/*
 * Turns the profile screen's State into a ProfileViewState for display: the avatar string becomes
 * a Uri, each playlist gets an icon chosen by its download source, and subscription info is shown
 * only when there are no subscriptions.
 */
package app.profile

import android.net.Uri
import kotlinx.collections.immutable.toImmutableList
import app.state.StateMapper2
import app.profile.model.PlaylistItemData
import app.profile.model.UserData
import app.profile.state.State
import by.dramelio.player.iptv.feature.playlist.domain.model.DownloadPlaylistUrl
import by.dramelio.player.iptv.resources.R

class ProfileStateMapper : StateMapper2<State, ProfileViewState> {
    /**
     * An empty avatarUrl maps to Uri.EMPTY instead of being parsed. The when over
     * downloadPlaylistUrl has no else branch, so any new DownloadPlaylistUrl subtype needs its own
     * icon here. Each source playlist item is passed along as the third argument.
     */
    override fun map(state: State): ProfileViewState {
        return ProfileViewState(
            userData = state.userData.run { UserData(avatarUrl = if (avatarUrl == "") Uri.EMPTY else Uri.parse(avatarUrl), username = username) },
            playlists = state.playlists.map { PlaylistItemData(it.name, when (it.downloadPlaylistUrl) {
                is DownloadPlaylistUrl.CustomFile -> R.drawable.baseline_attach_file_24
                is DownloadPlaylistUrl.GlobalUrl -> R.drawable.baseline_insert_link_24
            }, it) }.toImmutableList(),
            subscriptionInfoVisible = state.subscriptions.isEmpty(),
            processing = state.processing
        )
    }
}
