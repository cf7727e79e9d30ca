/*
 * PlaylistAction that carries one SortBy value and is compared by value as a data class.
 */
package app.playlist

import by.dramelio.player.iptv.feature.playlist.domain.model.SortBy

data class FilterSortByChanged2(
    val sortBy: SortBy,
) : PlaylistAction()
