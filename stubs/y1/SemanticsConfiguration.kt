// Stand-in for compose ui's SemanticsConfiguration (ac.ui.semantics, outside code that can't be had here).
package y1

/** Semantics properties by key; [h] sets one. */
class SemanticsConfiguration {

    @JvmField
    val values = LinkedHashMap<SemanticsPropertyKey, Any?>()

    fun h(key: SemanticsPropertyKey, value: Any?) {
        values[key] = value
    }
}
