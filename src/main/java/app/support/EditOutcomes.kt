package app.support

import actions.PendingAction
import app.input.InputError

/** The playlist was deleted. */
data object NoAction : PendingAction

/** The playlist was saved. */
data object ClearedAction : PendingAction

/** The playlist could not be saved. */
data object DefaultError : InputError

/** The playlist could not be deleted. */
data object TimedFetchContinuation : InputError
