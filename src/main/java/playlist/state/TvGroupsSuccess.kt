/*
 * Successful result holding a set of TV groups, and toString labels it Success.
 */
package playlist.state

import by.dramelio.player.iptv.feature.playlist.domain.model.TvGroup

data class TvGroupsSuccess(
    val tvGroups: Set<TvGroup>,
) : TvGroupsResult() {
    override fun toString(): String {
        return "Success(tvGroups=$tvGroups)"
    }
}
