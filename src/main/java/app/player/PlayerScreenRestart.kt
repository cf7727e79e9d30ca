/*
 * Stores every argument and flag of CoreHelpers.playerScreen so that the same call can be
 * repeated. Kind records which of two places created the object, and both kinds rerun the
 * identical call.
 */
package app.player

import android.net.Uri
import app.player2.CastState
import app.player2.FullscreenState
import app.player2.PlaylistButtonState
import androidx.compose.runtime.Composer
import app.support.CoreHelpers
import androidx.compose.ui.Modifier
import m0.updateChangedFlags

/** Reruns CoreHelpers.playerScreen with the arguments and flags it had (kind 0 after the content, 1 before the player is there). */
class PlayerScreenRestart(
    private val modifier: Modifier?, private val channelName: String, private val uri: Uri?, private val videoUri: Uri,
    private val enabled: Boolean, private val controls: PlaylistButtonState?, private val overlay: CastState?,
    private val actions: FullscreenState?, private val onFirstAction: (() -> Unit)?, private val onSecondAction: (() -> Unit)?,
    private val onThirdAction: (() -> Unit)?, private val onFourthAction: (() -> Unit)?, private val changed: Int,
    private val changed1: Int, private val defaults: Int, private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Any kind other than 0 or 1 throws IllegalStateException before the call is made.
        check(kind == 0 || kind == 1) { "Unknown kind $kind" }
        // The force argument is ignored. The lowest bit of changed is set before
        // updateChangedFlags, while changed1 also goes through updateChangedFlags and defaults
        // passes as stored.
        CoreHelpers.playerScreen(
            modifier, channelName, uri, videoUri, enabled, controls, overlay, actions, onFirstAction, onSecondAction,
            onThirdAction, onFourthAction, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaults,
        )
    }
}
