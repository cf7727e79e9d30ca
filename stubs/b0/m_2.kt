// Stand-in for compose foundation's LazyListItemProvider (ac.foundation.lazy, outside code that can't be had here).
package b0

/** The items of a lazy list: [c] counts them, [d] gives the key at an index. */
interface m_2 {

    fun c(): Int

    fun d(index: Int): Any
}
