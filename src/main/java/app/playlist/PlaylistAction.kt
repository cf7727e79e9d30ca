/*
 * Declares the messages the playlist store accepts as subclasses of one sealed class, so a when
 * over them can be exhaustive within the module. Objects carry no data, and data classes carry the
 * one value they need.
 */
package app.playlist

/**
 * A message to the playlist screen's store; [PlaylistReducer] turns each into a new
 * [PlaylistState] and, for some, a [PlaylistEvent].
 */
sealed class PlaylistAction

/** Selects the group at this index of the group tabs. */
data class SelectTvGroup(val tvGroup: Int) : PlaylistAction()

data object ToggleFullscreenPlaylist : PlaylistAction()

data class SetFullscreen(val isFullscreen: Boolean) : PlaylistAction()

data object ResetFilters : PlaylistAction()

data class SetShowOnlyFavorites(val showOnlyFavorites: Boolean) : PlaylistAction()
