package app.playlist.edit

/**
 * What the playlist editor shows: nothing yet, a spinner, or the loaded [Data].
 */
sealed class EditPlaylistViewState

/** Before the store's first state. */
data object Initial : EditPlaylistViewState()

/** The playlist is loading, saving or deleting. */
data object Loading : EditPlaylistViewState()
