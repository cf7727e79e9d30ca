package app.nav.routes

import by.dramelio.player.iptv.resources.R
import navigation.UiEffect

/** The bottom bar's Channels item. */
object TvGroupsEffect : UiEffect(ChannelsRoute.INSTANCE, R.drawable.baseline_live_tv_24, R.string.main__channels) {
    override fun toString(): String = "TvGroupsEffect"
}
