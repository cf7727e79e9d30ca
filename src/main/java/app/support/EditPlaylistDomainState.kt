package app.support

/** The editor's state, as the view model starts it. */
typealias EditPlaylistDomainState = State

/** The effect that loads the playlist, as the view model starts it. */
typealias InitializePlaylist = Initialize
