package app.playlist

/** Koin qualifier of the playlist screen's bindings. */
object PlaylistFeature
