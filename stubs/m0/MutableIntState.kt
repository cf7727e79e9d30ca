// Stand-in for compose runtime's MutableIntState (ac.runtime, outside code that can't be had here).
package m0

/** A mutable Int state; [i] sets the value. */
class MutableIntState(@JvmField var intValue: Int) {

    /**
     * Unlike Compose's, notifies no snapshot observers.
     */
    fun i(value: Int) {
        intValue = value
    }
}
