/*
 * Checks CharRange: membership, iteration, equality, text form and hash code, including reversed
 * bounds that make a range empty.
 */
package chars.range

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class CharRangeTest {
    @Test
    fun aRangeHoldsItsBoundsAndIteratesThem() {
        val range = CharRange('a', 'c')
        assertTrue('a' in range && 'c' in range)
        assertFalse('d' in range)
        assertEquals("a..c", range.toString())
        // The hash is first * 31 + last by char code: 97 * 31 + 99 = 3106.
        assertEquals(97 * 31 + 99, range.hashCode())
        assertEquals(listOf('a', 'b', 'c'), range.toList())
        assertEquals(CharRange('a', 'c'), range)
        assertNotEquals(CharRange('a', 'd'), range)
    }

    @Test
    fun emptyRangesAreEqualAndHoldNothing() {
        val empty = CharRange('z', 'a')
        // Any two empty ranges are equal whatever their bounds, and an empty range hashes to -1.
        assertEquals(CharRange('c', 'b'), empty)
        assertEquals(-1, empty.hashCode())
        assertFalse('m' in empty)
        assertNotEquals(empty, "z..a")
        assertThrows(NoSuchElementException::class.java) { empty.iterator().next() }
    }

    @Test
    fun nextPastTheEndThrows() {
        val iterator = CharRange('x', 'x').iterator()
        assertEquals('x', iterator.next())
        assertFalse(iterator.hasNext())
        // A one-char range yields its char once, then next throws.
        assertThrows(NoSuchElementException::class.java) { iterator.next() }
    }
}
