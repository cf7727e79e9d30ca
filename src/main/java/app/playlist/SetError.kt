package app.playlist

import app.input.ErrorMessage

/**
 * Action carrying an error message into the playlist state.
 */
data class SetError(
    val error: ErrorMessage,
) : PlaylistAction()
