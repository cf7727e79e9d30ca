/*
 * Disposable effect body that hooks a picture-in-picture callback into the activity and returns a
 * DisposeCallback built from the activity and that listener. Kind 0 mirrors mode changes into the
 * boolean state, while any other kind registers an ActionRunnable for the user-leave hint.
 */
package app.pip

import app.compose.DisposeCallback
import androidx.activity.ComponentActivity
import kd.ActionRunnable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

internal class PipModeEffect(
    private val activity: ComponentActivity,
    private val pipMode: MutableState<Boolean>,
    private val kind: Int
) : (DisposableEffectScope) -> Any {
    override fun invoke(p1: DisposableEffectScope): Any {
        when (kind) {
            0 -> {
                val pipModeListener = PipModeListener(pipMode, 0)
                activity.addOnPictureInPictureModeChangedListener(pipModeListener)
                return DisposeCallback(5, activity, pipModeListener)
            }

            else -> {
                val pipModeListener = ActionRunnable(14, activity, pipMode)
                activity.addOnUserLeaveHintListener(pipModeListener)
                return DisposeCallback(8, activity, pipModeListener)
            }
        }
    }
}
