/*
 * Registers a picture-in-picture listener for target on the activity for as long as a
 * DisposableEffect holds it.
 */
package app.window

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.compose.DisposeCallback
import app.pip.PipModeListener

/** Kind 9: while kept, the activity reports leaving picture-in-picture to [target] (the player's view model). */
class ActivityEffect(private val kind: Int, private val activity: Activity, private val target: Any) :
    (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // Any kind other than 9 throws IllegalStateException.
        check(kind == 9) { "Unknown kind $kind" }
        val listener = PipModeListener(target, 1)
        (activity as ComponentActivity).addOnPictureInPictureModeChangedListener(listener)
        // Compose calls this result's dispose when the effect leaves the composition or restarts;
        // it receives the same listener that was registered above.
        return DisposeCallback(5, activity, listener)
    }
}
