// Stand-in for a compose ui platform comparator under its shrunk name (ac.ui.platform, outside code that can't be had here).
package t1

object e0_2 {
    /** Orders two comparable values; the answer is an Int. */
    @JvmField
    val b: (Any?, Any?) -> Any? = { x, y ->
        @Suppress("UNCHECKED_CAST")
        compareValues(x as Comparable<Any>?, y as Comparable<Any>?)
    }
}
