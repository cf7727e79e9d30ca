// Stand-in for Jetpack Compose (a renderer the project cannot run): a ripple is an indication that is not drawn.
package androidx.compose.material.ripple

import androidx.compose.foundation.Indication
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun rememberRipple(bounded: Boolean = true, color: Color = Color.Unspecified): Indication =
    object : Indication {}
