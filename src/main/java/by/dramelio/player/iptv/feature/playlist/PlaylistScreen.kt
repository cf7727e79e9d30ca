package by.dramelio.player.iptv.feature.playlist

import android.app.Activity
import model.ScreenMode

/**
 * The channels screen's functions under the class name compiled callers use
 * (FullscreenSwitchAction).
 */
object PlaylistScreenKt {
    @JvmStatic
    fun fullscreenSwitch(screenMode: ScreenMode, activity: Activity) = switchFullscreen(screenMode, activity)
}
