package playlist.state

/** The playlist state the repository fills: the app-wide [storage.LocalStore]. */
typealias PlaylistState = storage.LocalStore
