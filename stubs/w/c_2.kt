// Stand-in for compose animation-core's Animatable under a shrunk name (ac.animation.core, outside code that can't be had here): animations end at their target, so the value is where it was set.
package w

class c_2(private var value: Any) {
    /** The current value. */
    fun d(): Any = value
}
