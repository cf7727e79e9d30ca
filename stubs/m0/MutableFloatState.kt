// Stand-in for compose runtime's MutableFloatState (ac.runtime, outside code that can't be had here).
package m0

/** A mutable Float state; [f] reads the value and [i] sets it. */
class MutableFloatState(private var floatValue: Float) {

    /**
     * A plain field: Compose's state records reads and notifies writes.
     */
    fun f(): Float = floatValue

    fun i(value: Float) {
        floatValue = value
    }
}
