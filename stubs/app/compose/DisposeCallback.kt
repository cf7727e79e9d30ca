// Stand-in for an R8-merged Compose effect-result class (app.compose.DisposeCallback): the disposal of the PiP effects' activity listeners.
package app.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.DisposableEffectResult
import androidx.core.app.PictureInPictureModeChangedInfo
import androidx.core.util.Consumer

/**
 * Kind 5 removes a picture-in-picture mode listener from the activity, kind 8 a user-leave-hint
 * listener (the kinds PipModeEffect uses).
 */
class DisposeCallback(private val kind: Int, private val activity: Any?, private val listener: Any?) : DisposableEffectResult {
    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        val activity = activity as ComponentActivity
        when (kind) {
            5 -> activity.removeOnPictureInPictureModeChangedListener(listener as Consumer<PictureInPictureModeChangedInfo>)
            8 -> activity.removeOnUserLeaveHintListener(listener as Runnable)
        }
    }
}
