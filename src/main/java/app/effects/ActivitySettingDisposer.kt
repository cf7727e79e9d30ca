/*
 * Adds a user-leave-hint listener when the disposable effect enters and returns a disposal
 * callback built from the same activity and listener. The setting is read when the user leaves,
 * not when the effect starts.
 */
package app.effects

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import app.compose.DisposeCallback

/**
 * The setting effect before Android 12 (kind 1): while it is kept, leaving the activity enters
 * picture-in-picture if [state] (the setting) is true.
 */
class ActivitySettingDisposer(
    private val activity: Activity,
    private val state: State<Any?>,
    private val kind: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // Any kind but 1 throws IllegalStateException before a listener is added.
        check(kind == 1) { "Unknown kind $kind" }
        val listener = Runnable {
            @Suppress("DEPRECATION")
            if (state.value == true) activity.enterPictureInPictureMode()
        }
        (activity as ComponentActivity).addOnUserLeaveHintListener(listener)
        return DisposeCallback(8, activity, listener)
    }
}
