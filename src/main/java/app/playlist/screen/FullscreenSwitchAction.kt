/*
 * Packs a call to PlaylistScreenKt.fullscreenSwitch with a fixed screen mode and activity into a
 * no-argument function, so it can be passed wherever a plain callback is expected.
 */
package app.playlist.screen

import android.app.Activity
import app.channels.ScreenMode
import by.dramelio.player.iptv.feature.playlist.PlaylistScreenKt
import core.Unit
import kotlin.jvm.internal.FunctionReferenceImpl

class FullscreenSwitchAction(
    @JvmField val screenState: ScreenMode,
    @JvmField val activity: Activity,
    @JvmField val kind: Int,
) : FunctionReferenceImpl(
    0,
    kotlin.jvm.internal.l::class.java,
    "fullscreenSwitch",
    "PlaylistScreen\$fullscreenSwitch(Lby/dramelio/player/iptv/feature/playlist/model/ScreenMode;Landroid/app/Activity;)V",
    0,
), () -> Any? {
    override fun invoke(): Any? {
        // Every value of kind, including ones other than 0 and 1, leads to the same
        // fullscreenSwitch call with the stored screenState and activity, then returns Unit.
        when (kind) {
            0 -> {
                PlaylistScreenKt.fullscreenSwitch(screenState, activity)
                return Unit.INSTANCE
            }

            1 -> {
                PlaylistScreenKt.fullscreenSwitch(screenState, activity)
                return Unit.INSTANCE
            }

            else -> {
                PlaylistScreenKt.fullscreenSwitch(screenState, activity)
                return Unit.INSTANCE
            }
        }
    }
}
