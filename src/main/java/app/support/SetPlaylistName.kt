/*
 * Replaces the edited name in state; nothing is persisted until SaveRequested.
 */
package app.support

data class SetPlaylistName(
    val playlistName: String,
) : EditPlaylistMessage()
