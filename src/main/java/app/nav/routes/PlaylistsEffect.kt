/*
 * A singleton bottom-bar entry that ties the profile route to its icon and label.
 */
package app.nav.routes

import by.dramelio.player.iptv.resources.R
import navigation.BottomBarItem

/** The bottom bar's Profile item, where the playlists are listed. */
object PlaylistsEffect : BottomBarItem(ProfileRoute.INSTANCE, R.drawable.baseline_person_24, R.string.main__profile) {
    /**
     * A fixed name in place of the default hash-based one.
     */
    override fun toString(): String = "PlaylistsEffect"
}
