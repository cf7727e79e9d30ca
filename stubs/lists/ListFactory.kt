// Guava's ImmutableList.copyOf under a renamed name (the real Guava).
package lists

import com.google.common.collect.ImmutableList

object ListFactory {
    @JvmStatic
    fun <E : Any> fromArray(elements: Array<E>): ImmutableList<E> = ImmutableList.copyOf(elements)
}
