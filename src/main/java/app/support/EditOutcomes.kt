package app.support

import actions.AndroidContext
import app.input.InputError

/** The playlist was deleted. */
data object NoAction : AndroidContext

/** The playlist was saved. */
data object ClearedAction : AndroidContext

/** The playlist could not be saved. */
data object DefaultError : InputError

/** The playlist could not be deleted. */
data object TimedFetchContinuation : InputError
