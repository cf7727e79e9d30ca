package playlist.state

import playlist.action.ClientConfigs

/** The "favorites only" filter was switched. */
data class FavoritesOnlyChange(val showOnlyFavorites: Boolean) : ClientConfigs()
