/*
 * Result markers for saving and deleting a playlist.
 */
package playlist.state

/** An edited playlist was stored. */
data object SavePlaylistSuccess

data object SavePlaylistFailure

/** A playlist was deleted. */
data object DeleteDone

data object DeleteFailed
