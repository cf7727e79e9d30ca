/*
 * Pairs each cast button state with its drawable: SIMPLE with the idle icon, SELECTED with the
 * connected icon.
 */
package app.player2

import androidx.annotation.DrawableRes
import by.dramelio.player.iptv.resources.R

enum class CastState(@DrawableRes val icon: Int) {
    SIMPLE(R.drawable.baseline_cast_24),
    SELECTED(R.drawable.baseline_cast_connected_24),
}
