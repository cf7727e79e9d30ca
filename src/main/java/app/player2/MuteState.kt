/*
 * Pairs each mute button state with its drawable: MUTED shows the volume-off icon.
 */
package app.player2

import androidx.annotation.DrawableRes
import by.dramelio.player.iptv.resources.R

/**
 * The mute button: MUTED while the volume is 0, UNMUTED otherwise.
 */
enum class MuteState(@DrawableRes val icon: Int) {
    MUTED(R.drawable.baseline_volume_off_24),
    UNMUTED(R.drawable.baseline_volume_up_24),
}
