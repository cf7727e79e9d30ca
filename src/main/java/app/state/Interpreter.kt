package app.state

import app.playlist.edit.EditPlaylistViewState
import app.support.State

/**
 * Turns the playlist editor's state into what its screen shows.
 */
typealias Interpreter = StateMapper2<State, EditPlaylistViewState>
