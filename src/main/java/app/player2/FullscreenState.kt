/*
 * Pairs each fullscreen button state with its drawable. PlayerScreenContent falls back to the
 * first entry, NORMAL, when it is given no state.
 */
package app.player2

import androidx.annotation.DrawableRes
import by.dramelio.player.iptv.resources.R

/**
 * The fullscreen button names what a tap does: NORMAL leaves fullscreen, FULLSCREEN enters it.
 */
enum class FullscreenState(@DrawableRes val icon: Int) {
    NORMAL(R.drawable.baseline_fullscreen_exit_24),
    FULLSCREEN(R.drawable.baseline_fullscreen_24),
}
