// Stand-in for compose ui's InspectorInfo (ac.ui.platform, outside code that can't be had here).
package t1

/** What a modifier shows to inspectors: its name [a], its value [b] and its named properties [c]. */
class InspectorInfo {

    @JvmField
    var a: String? = null

    /** The modifier's single value, when it has one. */
    @JvmField
    var b: Any? = null

    @JvmField
    val c = ValueElementSequence()

    /** The named properties, in the order they are added. */
    class ValueElementSequence {

        @JvmField
        val elements = LinkedHashMap<String, Any?>()

        /** Adds [value] under [name]. */
        fun b(value: Any?, name: String) {
            // A repeated name replaces its value; Compose's sequence appends another element
            // instead.
            elements[name] = value
        }
    }
}
