// Stand-in for compose animation's AnimatedVisibilityScopeImpl under a renamed name (ac.animation): its content's target size [a].
package v

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.animation.AnimatedVisibilityScope

class AnimatedVisibilityScopeImpl : AnimatedVisibilityScope {
    /** targetSize: sizes are not computed, so it stays zero. */
    @JvmField
    val a: MutableState<Any?> = mutableStateOf(0L)
}
