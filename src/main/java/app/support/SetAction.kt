/*
 * Reports a finished save or delete; the reducer stops loading and stores it.
 */
package app.support

import actions.PendingAction

data class SetAction(
    val action: PendingAction,
) : EditPlaylistMessage()
