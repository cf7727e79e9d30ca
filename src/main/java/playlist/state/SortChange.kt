package playlist.state

import by.dramelio.player.iptv.feature.playlist.domain.model.SortBy
import playlist.action.ClientConfigs

data class SortChange(val sortBy: SortBy) : ClientConfigs() {
    /**
     * Printed under the label Sort rather than the class name.
     */
    override fun toString(): String {
        return "Sort(sortBy=$sortBy)"
    }
}
