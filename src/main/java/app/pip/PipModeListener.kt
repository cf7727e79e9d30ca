/*
 * Receives picture-in-picture mode changes and acts on a target chosen by kind. Kind 0 writes the
 * new mode into a boolean state; any other kind tells the player view model's callback when PiP is
 * left.
 */
package app.pip

import androidx.core.util.Consumer
import androidx.compose.runtime.MutableState
import app.player.PlayerViewModel
import androidx.core.app.PictureInPictureModeChangedInfo

internal class PipModeListener(
    private val target: Any,
    private val kind: Int
) : Consumer<PictureInPictureModeChangedInfo> {
    override fun accept(info: PictureInPictureModeChangedInfo) {
        when (kind) {
            0 -> {
                (target as MutableState<Boolean>).value = (info.isInPictureInPictureMode)
            }

            else -> {
                if (!info.isInPictureInPictureMode) {
                    (target as PlayerViewModel).callback.onPipExited()
                }
            }
        }
    }
}
