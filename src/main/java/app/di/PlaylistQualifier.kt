package app.di

/** The Koin qualifier of the playlist screen's reducer and middleware. */
typealias PlaylistQualifier = app.playlist.PlaylistFeature
