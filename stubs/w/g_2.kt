// Stand-in for compose animation-core's animateDpAsState under a shrunk holder (ac.animation.core): animations end at their target,
// so the state holds the target at once.
package w

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Dp

object g_2 {

    /** animateDpAsState(targetValue, animationSpec) */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun a(targetValue: Float, animationSpec: Any?, composer: Composer, changed: Int): State<Any?> = mutableStateOf(Dp(targetValue))
}
