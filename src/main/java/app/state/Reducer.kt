package app.state

import app.support.EditPlaylistMessage
import app.support.State

/**
 * The playlist editor's reducer: the next state and the effects to run, for a message.
 */
typealias Reducer = (State, EditPlaylistMessage) -> StateResult
