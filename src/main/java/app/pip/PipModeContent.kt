/*
 * Composable lambda that applies the app theme around the given content, passing the enabled and
 * picture-in-picture flags through.
 */
package app.pip

import androidx.compose.runtime.Composer
import m0.updateChangedFlags
import androidx.compose.runtime.internal.ComposableLambda

internal class PipModeContent(
    private val enabled: Boolean,
    private val inPip: Boolean,
    private val modifier: ComposableLambda,
    private val changed: Int
) : (Composer?, Int) -> Unit {
    override fun invoke(p1: Composer?, p2: Int) {
        // The composer must be a ComposerImpl, or the cast throws.
        ThemeColors.AppTheme(updateChangedFlags(changed or 0x1), p1 as m0.ComposerImpl, modifier, enabled, inPip)
    }
}
