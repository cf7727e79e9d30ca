// Guava's ImmutableList.copyOf under a renamed name; the real Guava does the work.
package collections

import com.google.common.collect.ImmutableList

object FrozenList {
    @JvmStatic
    fun copyOf(items: Collection<*>): ImmutableList<Any> = ImmutableList.copyOf(items.map { it!! })
}

/** Guava's ImmutableList under another renamed name: a copied, unchangeable list. */
class CueInfo private constructor(items: List<Any?>) : List<Any?> by items {
    companion object {
        @JvmStatic
        fun copyOf(items: Collection<*>): CueInfo = CueInfo(ArrayList(items))
    }
}

/** Guava's ImmutableList.Builder under a renamed name. */
class FragmentViewModel {
    private val items = ArrayList<Any?>()

    fun add(item: Any?) = apply { items += item }

    fun build(): List<Any?> = CueInfo.copyOf(items)
}
