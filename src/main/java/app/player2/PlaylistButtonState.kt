/*
 * Pairs each state of the fullscreen playlist button with its drawable: the play icon while the
 * panel is hidden, the remove icon while it shows.
 */
package app.player2

import androidx.annotation.DrawableRes
import by.dramelio.player.iptv.resources.R

/**
 * The fullscreen playlist button: SIMPLE while the side panel is hidden, SELECTED while it shows.
 */
enum class PlaylistButtonState(@DrawableRes val icon: Int) {
    SIMPLE(R.drawable.baseline_playlist_play_24),
    SELECTED(R.drawable.baseline_playlist_remove_24),
}
