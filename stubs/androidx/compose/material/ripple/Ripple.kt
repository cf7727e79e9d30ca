// Stand-in for Jetpack Compose (a renderer the project cannot run): a ripple indication, never drawn.
package androidx.compose.material.ripple

import androidx.compose.foundation.Indication
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Composable
fun rememberRipple(bounded: Boolean = true, radius: Dp = Dp(Float.NaN), color: Color = Color.Unspecified): Indication =
    object : Indication {}
