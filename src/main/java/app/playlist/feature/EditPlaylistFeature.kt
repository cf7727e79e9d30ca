package app.playlist.feature

/** Koin qualifier of the playlist editor's bindings. */
object EditPlaylistFeature
