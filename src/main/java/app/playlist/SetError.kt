/*
 * PlaylistAction that carries a single PlaylistError and is compared by value as a data class.
 */
package app.playlist

import playliststate.PlaylistError

data class SetError(
    val error: PlaylistError,
) : PlaylistAction()
