package app.nav.routes

/** The edit_playlist route's argument. */
data class EditPlaylistNavArgs(val playlistId: String)
