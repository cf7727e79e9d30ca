/*
 * Describes the edit screen's loaded state as one case of EditPlaylistViewState.
 */
package app.playlist.edit

import by.dramelio.player.iptv.feature.playlist.domain.model.Playlist
import by.dramelio.player.iptv.resources.R

import kotlinx.collections.immutable.ImmutableList

/**
 * Both buttons default to enabled, and domainMeta defaults to null when no Playlist is given.
 */
data class Data(
    val playlistName: String,
    val saveButtonEnabled: Boolean = true,
    val deleteButtonEnabled: Boolean = true,
    val groups: ImmutableList<PlaylistGroup>,
    val domainMeta: Playlist? = null,
    val iconRes: Int = R.drawable.baseline_attach_file_24,
) : EditPlaylistViewState()
