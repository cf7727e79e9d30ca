/*
 * Writes one filter preference change into the session config's shared preferences. A
 * favorites-only flag goes under "show_only_favorites", and a sort order goes under "sort_by".
 */
package app.playlist.ops

import playlist.action.FilterPreferenceChange
import playlist.state.FavoritesOnlyChange
import playlist.state.SortChange

class SortAndFilterPreferenceSaver
    constructor(
        private val action: FilterPreferenceChange,
        private val preferences: SessionUseCase,
    ) {
        fun save() {
            // Any other FilterPreferenceChange subtype writes nothing.
            when (action) {
                is FavoritesOnlyChange -> {
                    val value = action.showOnlyFavorites
                    with(preferences.config.preferences.edit()) {
                        putBoolean("show_only_favorites", value)
                        // apply updates the in-memory preferences at once and writes to disk in
                        // the background, without reporting a failure.
                        apply()
                    }
                }

                is SortChange -> {
                    val sortOrder = action.sortBy
                    with(preferences.config.preferences.edit()) {
                        // The sort order is stored as its name string, so whatever reads "sort_by"
                        // must map that name back.
                        putString("sort_by", sortOrder.name)
                        apply()
                    }
                }
            }
        }
    }
