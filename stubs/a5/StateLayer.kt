// Stand-in for compose material's ripple state layer (ac.material ripple, outside code that can't be had here).
package a5

import androidx.compose.runtime.MutableState

/** Bounded flag, ripple alpha state, the animated alpha (an Animatable) and the interactions shown. */
class StateLayer {
    @JvmField
    var bounded = false

    @JvmField
    var rippleAlpha: MutableState<Any?>? = null

    @JvmField
    var animatedAlpha: Any? = null

    @JvmField
    var interactions: ArrayList<Any?>? = null
}
