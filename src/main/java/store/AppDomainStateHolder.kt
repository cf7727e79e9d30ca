package store

/** Holds the TV groups of the user's playlists: Koin binds FavoritesProvider as it. */
typealias AppDomainStateHolder = playlist.state.FavoritesManager
