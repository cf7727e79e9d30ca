package app.support

import actions.PendingAction
import app.input.InputError

/** The playlist was deleted. */
data object PlaylistDeleted : PendingAction

/** The playlist was saved. */
data object PlaylistSaved : PendingAction

/** The playlist could not be saved. */
data object SaveError : InputError

/** The playlist could not be deleted. */
data object DeleteError : InputError
