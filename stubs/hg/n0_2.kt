// Guava's ImmutableList factories under their shrunk names (hg.n0_2.of, RegularImmutableList.EMPTY as hg.q1_2.e), handing on to the real Guava.
package hg

import com.google.common.collect.ImmutableList

object n0_2 {
    @JvmStatic
    fun <E : Any> v(element: E): ImmutableList<E> = ImmutableList.of(element)
}

object q1_2 {
    @JvmField
    val e: ImmutableList<Any> = ImmutableList.of()
}
