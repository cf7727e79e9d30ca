// Stand-in for compose material's ripple state layer (ac.material ripple, outside code that can't be had here).
package a5

import androidx.compose.runtime.MutableState

/** Bounded flag, ripple alpha state, the animated alpha (an Animatable) and the interactions shown. */
class StateLayer {
    @JvmField
    var a = false

    @JvmField
    var b: MutableState<Any?>? = null

    @JvmField
    var c: Any? = null

    @JvmField
    var d: ArrayList<Any?>? = null
}
