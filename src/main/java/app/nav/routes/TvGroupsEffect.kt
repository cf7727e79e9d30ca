/*
 * A singleton bottom-bar entry that ties the channels route to its icon and label.
 */
package app.nav.routes

import by.dramelio.player.iptv.resources.R
import navigation.BottomBarItem

/** The bottom bar's Channels item. */
object TvGroupsEffect : BottomBarItem(ChannelsRoute.INSTANCE, R.drawable.baseline_live_tv_24, R.string.main__channels) {
    override fun toString(): String = "TvGroupsEffect"
}
