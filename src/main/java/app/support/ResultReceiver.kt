package app.support

/**
 * A message to the playlist editor's reducer: what the user did, or what an effect brought back.
 */
sealed class ResultReceiver

/**
 * Clears the pending action and leaves the loading flag as it is.
 */
data object ClearAction : ResultReceiver()

/**
 * Clears the error.
 */
data object OverlayLambdas : ResultReceiver()

/**
 * The user asked to save the name and the blocked groups.
 */
data object SaveRequested : ResultReceiver()

/**
 * The user confirmed the delete.
 */
data object VideoPlayerOverlayArgs : ResultReceiver()
