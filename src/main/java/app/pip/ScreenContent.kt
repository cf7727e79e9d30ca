package app.pip

import app.playlist.upload.AnimatedSaveVisibility
import m0.Composer
import m0.updateChangedFlags
import qa.FutureUtils

internal class ScreenContent(
    private val changed: Int,
    private val kind: Int,
    private val visible: Boolean
) : (Composer?, Int) -> Unit {
    override fun invoke(p1: Composer?, p2: Int) {
        // Kind picks which visibility content is drawn; both get the captured flags with bit 0
        // set, never p2.
        when (kind) {
            0 -> {
                FutureUtils.VisibilityContent(visible, p1, updateChangedFlags(changed or 0x1))
            }

            else -> {
                AnimatedSaveVisibility(visible, p1, updateChangedFlags(changed or 0x1))
            }
        }
    }
}
