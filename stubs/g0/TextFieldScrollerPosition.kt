// Stand-in for compose foundation's TextFieldScrollerPosition (ac.foundation, outside code that can't be had here).
package g0

/** A text field's scroll: offset [a] within 0..maximum [b]. */
class TextFieldScrollerPosition() {

    /** TextFieldScrollerPosition(orientation, initial): scrolled to [initial] along [orientation]. */
    constructor(orientation: y.Orientation, initial: Float) : this() {
        this.orientation = orientation
        a.i(initial)
    }

    @JvmField
    var orientation = y.Orientation.Vertical

    @JvmField
    val a = m0.MutableFloatState(0f)

    @JvmField
    val b = m0.MutableFloatState(0f)
}
