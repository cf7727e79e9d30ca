package app.playlist.data

/** The playlist store's state, as the source the screen's view state is built from. */
typealias PlaylistSource = app.playlist.PlaylistState
