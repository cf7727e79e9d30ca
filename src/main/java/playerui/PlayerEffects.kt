/*
 * Keeps a remembered picture-in-picture flag for the activity and runs two PipModeEffect effects,
 * kinds 0 and 1, that share that flag.
 */
package playerui

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.pip.PipModeEffect

/**
 * Follows the activity's picture-in-picture mode, and enters it when the user leaves the app.
 */
@Composable
fun PlayerEffects() {
    val activity = LocalContext.current as ComponentActivity
    // remember keeps the same flag across recompositions; it starts from the activity's mode at
    // first composition.
    val pipMode = remember { mutableStateOf(activity.isInPictureInPictureMode) }
    // Keyed on the activity, so each effect is disposed and restarted only when the activity
    // changes.
    DisposableEffect(activity) { PipModeEffect(activity, pipMode, 0)(this) as DisposableEffectResult }
    DisposableEffect(activity) { PipModeEffect(activity, pipMode, 1)(this) as DisposableEffectResult }
}
