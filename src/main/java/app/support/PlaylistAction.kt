package app.support

/**
 * A side effect of the playlist editor, run by [PlaylistActionHandler].
 */
sealed class PlaylistAction
