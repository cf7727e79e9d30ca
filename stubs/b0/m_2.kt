// Stand-in for compose foundation's LazyListItemProvider (ac.foundation.lazy, outside code that can't be had here).
package b0

/** The items of a lazy list: [c] counts them, [d] gives the key at an index, [a] draws one. */
interface m_2 {

    fun c(): Int

    fun d(index: Int): Any

    /** The index of each key (the key index map), [KeyIndexMap.a] giving a key's index or -1. */
    val d: KeyIndexMap

    /** Item(index, key) in compiled form: the content of item [index]. */
    fun a(index: Int, key: Any?, composer: androidx.compose.runtime.Composer, changed: Int)

    fun interface KeyIndexMap {
        fun a(key: Any?): Int
    }
}
