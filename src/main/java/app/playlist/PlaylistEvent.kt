package app.playlist

/**
 * A side effect the playlist reducer asks for: saving a setting or changing a playlist.
 */
sealed class PlaylistEvent

/** The "favorites only" filter changed and is to be saved. */
data class SetShowOnlyFavoritesEffect(val showOnlyFavorites: Boolean) : PlaylistEvent()
