package app.playlist.feature

/** Koin qualifier of the playlist editor's bindings (ServiceModules registers them under CoreHelpers). */
typealias EditPlaylistFeature = app.support.CoreHelpers
