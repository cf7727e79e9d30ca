package app.state

/**
 * The playlist store's middleware as Koin binds it: it runs the reducer's effects on the
 * screen's services (a [app.playlist.SessionManager]).
 */
typealias SessionHandler = storeutils.Middleware<app.playlist.PlaylistState, app.playlist.PlaylistAction>
