package playliststate

/** The playlist store's actions. */
typealias PlaylistAction = app.playlist.PlaylistAction

/** The store's first effect: the saved filters are read. */
typealias LoadPlaylist = app.playlist.LoadFilters

/** The search text, once typing has paused. */
typealias SearchTvChannels = app.playlist.UpdateSearchQuery
