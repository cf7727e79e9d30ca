// Stand-in for Jetpack Compose (a renderer the project cannot run): drawing modifiers are no-ops.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * Returns the chain unchanged; Compose adds an alpha layer.
 */
fun Modifier.alpha(alpha: Float): Modifier = this

fun Modifier.clip(shape: Shape): Modifier = this
