/*
 * Ties the window's keep-screen-on flag to a composable's lifetime and a Boolean.
 */
package util

import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext

/**
 * Keeps the activity's screen on while [keepOn] is true and this is shown.
 */
@Composable
fun KeepScreenOn(keepOn: Boolean) {
    // Throws when the composition's context has no activity behind it; see findActivity.
    val window = LocalContext.current.findActivity().window
    // Keyed on window and keepOn. When either changes, the old effect is disposed, which clears
    // the flag, and the flag is added again only if keepOn is true.
    DisposableEffect(window, keepOn) {
        if (keepOn) window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Clears the flag even when keepOn was false; clearing a flag that is not set leaves it
        // unset.
        onDispose { window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) }
    }
}
