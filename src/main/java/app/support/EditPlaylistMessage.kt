package app.support

/**
 * A message to the playlist editor's reducer: what the user did, or what an effect brought back.
 */
sealed class EditPlaylistMessage

/**
 * Clears the pending action and leaves the loading flag as it is.
 */
data object ClearAction : EditPlaylistMessage()

/**
 * Clears the error.
 */
data object ClearError : EditPlaylistMessage()

/**
 * The user asked to save the name and the blocked groups.
 */
data object SaveRequested : EditPlaylistMessage()

/**
 * The user confirmed the delete.
 */
data object DeleteConfirmed : EditPlaylistMessage()
