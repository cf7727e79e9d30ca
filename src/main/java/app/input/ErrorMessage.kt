package app.input

typealias ErrorMessage = playliststate.PlaylistError
