// kotlinx.collections.immutable's toImmutableList as compiled code calls it (its file class ExtensionsKt), in a renamed package;
// the real library does the work.
package app.playlist

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

object ExtensionsKt {
    @JvmStatic
    fun <E> toImmutableList(elements: Iterable<E>): ImmutableList<E> = elements.toImmutableList()
}
