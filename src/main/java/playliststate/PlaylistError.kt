/*
 * The kinds of error the playlist screen can show.
 */
package playliststate

/**
 * An error of the playlist screen, shown as a dialog.
 */
enum class PlaylistError {
    Network,
    FavoritesLimitReached,
    Unknown,
}
