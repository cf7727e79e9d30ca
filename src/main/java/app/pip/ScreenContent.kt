package app.pip

import app.playlist.upload.LoadingIndicator
import androidx.compose.runtime.Composer
import m0.updateChangedFlags
import util.KeepScreenOn

internal class ScreenContent(
    private val changed: Int,
    private val kind: Int,
    private val visible: Boolean
) : (Composer?, Int) -> Unit {
    override fun invoke(p1: Composer?, p2: Int) {
        // Kind picks which content is drawn: keeping the screen on, or the loading bar.
        when (kind) {
            0 -> {
                KeepScreenOn(visible)
            }

            else -> {
                LoadingIndicator(visible)
            }
        }
    }
}
