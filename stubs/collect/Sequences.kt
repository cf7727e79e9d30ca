// Guava's ImmutableList, its capacity growth and argument checks under renamed names (R8): an unchangeable list of the first [size] slots of an array.
package collect

open class ImmutableSequence internal constructor(private val items: List<Any?>) : List<Any?> by items {
    fun createIterator(): Iterator<Any?> = items.iterator()

    override fun equals(other: Any?) = other is List<*> && other == items

    override fun hashCode() = items.hashCode()

    companion object {
        @JvmField
        val EMPTY_ITERATOR: Iterator<Any?> = emptyList<Any?>().iterator()

        @JvmStatic
        fun fromArray(size: Int, array: Array<Any?>): ArraySequence = ArraySequence(array.copyOf(size).toList())
    }
}

class ArraySequence internal constructor(items: List<Any?>) : ImmutableSequence(items)

object CollectionChecks {
    @JvmStatic
    fun checkNonnegative(value: Int, name: String): Int {
        require(value >= 0) { "$name cannot be negative but was: $value" }
        return value
    }
}

object CapacityPolicy {
    /** Grows by half plus one, at least to [minCapacity]. */
    @JvmStatic
    fun expandedCapacity(oldCapacity: Int, minCapacity: Int): Int {
        require(minCapacity >= 0) { "cannot store more than Int.MAX_VALUE elements" }
        val grown = oldCapacity + (oldCapacity shr 1) + 1
        // Overflow is not clamped as in Guava: oldCapacity 1,500,000,000 with minCapacity
        // 1,500,000,001 gives Int.MIN_VALUE, where Guava gives Integer.MAX_VALUE.
        return if (grown < minCapacity) Integer.highestOneBit(minCapacity - 1) shl 1 else grown
    }
}
