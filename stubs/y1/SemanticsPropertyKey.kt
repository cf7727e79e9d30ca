// Stand-in for compose ui's SemanticsPropertyKey (ac.ui.semantics, outside code that can't be had here).
package y1

/** A semantics property key; [a] sets its value on a receiver. */
class SemanticsPropertyKey(@JvmField val name: String) {

    fun a(receiver: SemanticsConfiguration, value: Any?) {
        receiver.h(this, value)
    }

    override fun toString(): String = "AccessibilityKey: $name"
}
