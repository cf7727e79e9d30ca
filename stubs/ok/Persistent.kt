// kotlinx.collections.immutable's persistent list under its R8 names: the real library does the work; [e_2] is the builder shape the app reads (nothing here makes one).
package ok

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

/** A persistent-list builder: [k] builds the list. */
interface e_2 {
    fun k(): PersistentList<Any?>
}

/** The empty persistent list, [b]; [h] gives it with elements added. */
class h_2 private constructor() {
    fun h(elements: Collection<Any?>): PersistentList<Any?> = persistentListOf<Any?>().addAll(elements)

    companion object {
        @JvmField
        val b = h_2()
    }
}
