/*
 * Reports a failed save or delete; the reducer stops loading and stores the error.
 */
package app.support

import app.input.InputError

data class SetError(
    val error: InputError,
) : EditPlaylistMessage()
