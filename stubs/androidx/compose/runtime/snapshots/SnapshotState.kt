// Stand-in for Jetpack Compose (a renderer the project cannot run): plain list/map whose writes schedule recomposition.
package androidx.compose.runtime.snapshots

import androidx.compose.runtime.Recomposer

/**
 * Changes made through an iterator or subList reach the backing list without scheduling
 * recomposition, unlike Compose's snapshot list.
 */
class SnapshotStateList<T> internal constructor(private val list: MutableList<T>) : MutableList<T> by list {
    private fun <R> write(r: R): R = r.also { Recomposer.stateWritten() }

    override fun add(element: T): Boolean = write(list.add(element))
    override fun add(index: Int, element: T) = write(list.add(index, element))
    override fun addAll(elements: Collection<T>): Boolean = write(list.addAll(elements))
    override fun addAll(index: Int, elements: Collection<T>): Boolean = write(list.addAll(index, elements))
    override fun remove(element: T): Boolean = write(list.remove(element))
    override fun removeAll(elements: Collection<T>): Boolean = write(list.removeAll(elements))
    override fun retainAll(elements: Collection<T>): Boolean = write(list.retainAll(elements))
    override fun removeAt(index: Int): T = write(list.removeAt(index))
    override fun set(index: Int, element: T): T = write(list.set(index, element))
    override fun clear() = write(list.clear())
    fun toList(): List<T> = ArrayList(list)
    override fun equals(other: Any?) = list == other
    override fun hashCode() = list.hashCode()
    override fun toString() = list.toString()
}

/**
 * Changes made through keys, values or entries reach the backing map unnoticed, unlike Compose's
 * snapshot map.
 */
class SnapshotStateMap<K, V> internal constructor(private val map: MutableMap<K, V>) : MutableMap<K, V> by map {
    private fun <R> write(r: R): R = r.also { Recomposer.stateWritten() }

    override fun put(key: K, value: V): V? = write(map.put(key, value))
    override fun putAll(from: Map<out K, V>) = write(map.putAll(from))
    override fun remove(key: K): V? = write(map.remove(key))
    override fun clear() = write(map.clear())
    fun toMap(): Map<K, V> = LinkedHashMap(map)
    override fun equals(other: Any?) = map == other
    override fun hashCode() = map.hashCode()
    override fun toString() = map.toString()
}
