// Guava's ImmutableList.copyOf under a renamed name; the real Guava does the work.
package collections

import com.google.common.collect.ImmutableList

object FrozenList {
    @JvmStatic
    fun copyOf(items: Collection<*>): ImmutableList<Any> = ImmutableList.copyOf(items.map { it!! })
}
