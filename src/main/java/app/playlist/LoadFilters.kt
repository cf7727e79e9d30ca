package app.playlist

/** The saved filter settings are to be read; the store's first effect. */
data object LoadFilters : PlaylistEvent()
