package app.playlist

/** The saved filter settings are to be read; the store's first effect. */
data object LoadFilters : PlaylistEvent()

/** The reducer's name for the effect the handler reads as [FavoritesFilterChanged]. */
typealias FavoritesFilterChanged = SetShowOnlyFavoritesEffect
