/*
 * Playlist event carrying the SortBy that PlaylistReducer emits for FilterSortByChanged2.
 */
package app.playlist

import by.dramelio.player.iptv.feature.playlist.domain.model.SortBy

data class FilterSortByChanged(
    val sortBy: SortBy,
) : PlaylistEvent()
