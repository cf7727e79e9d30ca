/*
 * Holds the filter sheet's inputs: the favorites-only toggle and the chosen sort order.
 */
package playlist.ui

data class FilterViewState(
    val showOnlyFavorites: Boolean,
    val sortBy: SortOrder,
)
