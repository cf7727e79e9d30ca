/*
 * Gives the channels screen's fullscreen switch and panel delay a fixed object for static callers.
 */
package by.dramelio.player.iptv.feature.playlist

import android.app.Activity
import model.ScreenMode

/**
 * The channels screen's functions under the class name compiled callers use
 * (FullscreenSwitchAction, StateActionLambda).
 */
object PlaylistScreenKt {
    /** The playlist panel's slide duration. */
    val delayMillis = DELAY_MILLIS_DEFAULT

    /**
     * Only forwards both arguments to switchFullscreen.
     */
    @JvmStatic
    fun fullscreenSwitch(screenMode: ScreenMode, activity: Activity) = switchFullscreen(screenMode, activity)
}
