package editstore

/** The playlist editor's store state, as its view-state mapper reads it. */
typealias EditPlaylistStoreState = app.support.State
