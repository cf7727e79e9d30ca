/*
 * PlaylistAction that pairs a flag for showing only favorites with a SortBy order.
 */
package app.playlist

import by.dramelio.player.iptv.feature.playlist.domain.model.SortBy

data class UpdateFilters(
    val showOnlyFavorites: Boolean,
    val sortBy: SortBy,
) : PlaylistAction()
