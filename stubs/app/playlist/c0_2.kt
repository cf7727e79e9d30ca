// Stand-in name for kotlinx.collections.immutable's toImmutableList under its shortened (R8) name; the real library does the work.
package app.playlist

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

object c0_2 {
    /** toImmutableList */
    @JvmStatic
    fun <E> x(elements: Iterable<E>): ImmutableList<E> = elements.toImmutableList()
}
