/*
 * Growable list of primitive longs that avoids boxing: size counts the live entries, while
 * elements may have spare capacity beyond them.
 */
package util.primitives

class LongArrayList {
    @JvmField
    var size = 0
    lateinit var elements: LongArray

    constructor() {
        elements = LongArray(32)
    }

    constructor(capacity: Int) {
        elements = LongArray(capacity)
    }

    fun add(value: Long) {
        if (size == elements.size) {
            // When the array is full, capacity doubles before the write, so 32 values in 32 slots
            // grow to 64 slots.
            elements = elements.copyOf(size * 2)
        }
        elements[size++] = value
    }

    fun addUnique(value: Long) {
        // A linear scan makes each call cost O(size), and a value already present is ignored.
        for (i in 0 until size) {
            if (elements[i] == value) return
        }
        if (size >= elements.size) {
            val newSize = maxOf(size + 1, elements.size * 2)
            elements = elements.copyOf(newSize)
        }
        elements[size] = value
        if (size >= this.size) this.size++
    }

    operator fun get(index: Int): Long {
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException("Invalid index $index, size is $size")
        }
        return elements[index]
    }

    fun removeAt(index: Int) {
        // Shifts later entries left by one, and an index at or past size leaves the list
        // unchanged.
        if (index < size) {
            for (i in index until size - 1) {
                elements[i] = elements[i + 1]
            }
            size--
        }
    }
}
