package repository

/** Gives the TV groups of the user's playlists as they change (a [playlist.state.FavoritesProvider]). */
typealias TvChannelRepository = playlist.state.FavoritesManager
