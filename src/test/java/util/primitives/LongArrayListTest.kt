/*
 * Checks LongArrayList with JUnit: appending, addUnique skipping a value already held, removeAt
 * shifting later entries down, get rejecting indexes outside the size, and growth past a given
 * capacity.
 */
package util.primitives

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class LongArrayListTest {
    @Test
    fun addsGrowsAndRemovesInOrder() {
        val list = LongArrayList()
        for (i in 0L until 40L) list.add(i * 10)
        list.addUnique(50)
        list.addUnique(7)
        list.removeAt(1)
        // Index 99 is beyond the size of 40, and the asserts that follow expect the list to be
        // unchanged, with no exception.
        list.removeAt(99)
        assertEquals(40, list.size)
        assertEquals(listOf(0L, 20L, 30L), (0 until 3).map { list[it] })
        // 7 went in at index 40, because addUnique skipped 50 as already present, and it moved to
        // 39 when index 1 was removed.
        assertEquals(7L, list[39])
    }

    @Test
    fun rejectsIndexesOutsideTheSize() {
        val list = LongArrayList()
        list.add(1)
        val error = assertThrows(IndexOutOfBoundsException::class.java) { list[1] }
        assertEquals("Invalid index 1, size is 1", error.message)
        assertThrows(IndexOutOfBoundsException::class.java) { list[-1] }
    }

    @Test
    fun addUniqueGrowsAFullList() {
        val list = LongArrayList()
        for (i in 0L until 32L) list.add(i)
        list.addUnique(100)
        assertEquals(33, list.size)
        assertEquals(100L, list[32])
        // A list made with a capacity grows past it.
        val sized = LongArrayList(1).apply { add(5); addUnique(6) }
        assertEquals(listOf(5L, 6L), listOf(sized[0], sized[1]))
    }
}
