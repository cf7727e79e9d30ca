package playlist.state

import playlist.action.FilterPreferenceChange

/** The "favorites only" filter was switched. */
data class FavoritesOnlyChange(val showOnlyFavorites: Boolean) : FilterPreferenceChange()
