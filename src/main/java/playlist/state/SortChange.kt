/*
 * Filter preference change carrying the chosen sort order, and toString labels it Sort.
 */
package playlist.state

import by.dramelio.player.iptv.feature.playlist.domain.model.SortBy
import playlist.action.FilterPreferenceChange

data class SortChange(val sortBy: SortBy) : FilterPreferenceChange() {
    override fun toString(): String {
        return "Sort(sortBy=$sortBy)"
    }
}
