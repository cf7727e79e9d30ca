/*
 * Checks BarcodeWriter's one-dimensional encoding. encodeContents gives a row of modules, which
 * encode scales into a BitMatrix 200 pixels high with a margin. It also checks the static helpers:
 * range packing and index checks with their messages, duration conversion, writer types, run
 * filling and pointer sample checks. RunsWriter fixes the modules so that the scaling can be
 * traced exactly.
 */
package barcode

import com.google.zxing.EncodeHintType
import androidx.compose.ui.geometry.Offset
import config.TimeoutConfig
import drawable.SecondaryTimeoutConfig
import drawable.TimeoutConfigImpl
import durations.TimeScale
import java.util.EnumMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import pointer.PointerSample

/** The 1D writer and the range and duration helpers. */
class BarcodeWriterTest {
    /** Writes the runs 2 black, 1 white, 3 black for any contents. */
    private class RunsWriter : BarcodeWriter() {
        override fun encodeContents(contents: String): BooleanArray =
            BooleanArray(6).also { assertEquals(6, fillRuns(it, 0, intArrayOf(2, 1, 3), true)) }

        override fun configFor(contents: String): TimeoutConfig = createWriterForType(0)
    }

    /**
     * The margin hint is set only when one is given, so passing null tests the default.
     */
    private fun hints(margin: Any?) = EnumMap<EncodeHintType, Any>(EncodeHintType::class.java).apply {
        if (margin != null) put(EncodeHintType.MARGIN, margin)
    }

    private fun blackColumns(contents: String, margin: Any?): List<Int> {
        val matrix = RunsWriter().encode(contents, 0, hints(margin))
        assertEquals(200, matrix.height)
        // A column counts as black when both its top and bottom rows are set, which picks out the
        // full-height bars.
        return (0 until matrix.width).filter { x -> matrix.get(x, 0) && matrix.get(x, 199) }
    }

    /**
     * With 6 modules plus the default margin of 10, 200 / 16 = 12 px a module, and the 72 px of
     * code start at (200 − 72) / 2 = 64. That gives 2 black modules up to 88, 1 white up to 100
     * and 3 black up to 136. A margin of 194 makes 6 + 194 = 200, one pixel a module, starting at
     * 97 with the white module at 99.
     */
    @Test
    fun encodingScalesTheRunsIntoA200PixelMatrix() {
        // 6 modules with the default margin of 10: 12 pixels a module, centred at 64.
        assertEquals((64 until 88) + (100 until 136), blackColumns("ab", null))
        // A margin of 194 leaves one pixel a module.
        assertEquals(listOf(97, 98, 100, 101, 102), blackColumns("ab", "194"))
    }

    @Test
    fun emptyContentsAndANonIntegerMarginFail() {
        // Empty contents are refused before any encoding.
        val empty = assertThrows(IllegalArgumentException::class.java) { RunsWriter().encode("", 0, hints(null)) }
        assertEquals("Found empty contents", empty.message)
        // The margin is read as an integer from its text, so "194" works while 1.5 throws
        // NumberFormatException.
        assertThrows(NumberFormatException::class.java) { RunsWriter().encode("ab", 0, hints(1.5)) }
    }

    @Test
    fun rangesArePackedAndCheckedWithTheirMessages() {
        // start goes in the high 32 bits and end in the low 32, so (3, 7) packs to
        // 0x0000000300000007. A negative start or end is refused with a message naming both
        // values.
        assertEquals(0x0000000300000007L, BarcodeWriter.packRange(3, 7))
        assertEquals("start cannot be negative. [start: -1, end: 2]",
            assertThrows(IllegalArgumentException::class.java) { BarcodeWriter.packRange(-1, 2) }.message)
        assertEquals("end cannot be negative. [start: 1, end: -2]",
            assertThrows(IllegalArgumentException::class.java) { BarcodeWriter.packRange(1, -2) }.message)
        BarcodeWriter.checkIndex(1, 2)
        // checkIndex requires 0 ≤ index < size, so 2 fails for size 2, while checkIndexInclusive
        // also allows an index equal to size.
        assertEquals("index: 2, size: 2", assertThrows(IndexOutOfBoundsException::class.java) { BarcodeWriter.checkIndex(2, 2) }.message)
        BarcodeWriter.checkIndexInclusive(2, 2)
        assertThrows(IndexOutOfBoundsException::class.java) { BarcodeWriter.checkIndexInclusive(3, 2) }
        BarcodeWriter.checkRange(1, 3, 3)
        // checkRange throws IndexOutOfBoundsException for a negative start or an end past size. It
        // throws IllegalArgumentException when start exceeds end.
        assertThrows(IndexOutOfBoundsException::class.java) { BarcodeWriter.checkRange(-1, 0, 3) }
        assertThrows(IndexOutOfBoundsException::class.java) { BarcodeWriter.checkRange(0, 4, 3) }
        assertEquals("fromIndex: 2 > toIndex: 1", assertThrows(IllegalArgumentException::class.java) { BarcodeWriter.checkRange(2, 1, 3) }.message)
        // checkToIndex checks only the upper bound: −5 passes, while 4 exceeds size 3 and throws.
        BarcodeWriter.checkToIndex(-5, 3)
        assertEquals("toIndex (4) is greater than size (3).",
            assertThrows(IndexOutOfBoundsException::class.java) { BarcodeWriter.checkToIndex(4, 3) }.message)
        assertEquals("count must be set, was 5",
            assertThrows(IllegalArgumentException::class.java) { BarcodeWriter.requireCondition(5, "count must be set, was %s", false) }.message)
        assertEquals("null key [k]", assertThrows(IllegalArgumentException::class.java) { BarcodeWriter.requireCondition("k", "null key", false) }.message)
        BarcodeWriter.requireCondition(null, "unused", true)
    }

    @Test
    fun durationsConvertBothWays() {
        assertEquals(2.5, BarcodeWriter.convertDuration(2500.0, TimeScale.MILLISECONDS, TimeScale.SECONDS), 0.0)
        assertEquals(2500.0, BarcodeWriter.convertDuration(2.5, TimeScale.SECONDS, TimeScale.MILLISECONDS), 0.0)
        // The long conversion truncates, so 1999 ms becomes 1 s, not 2.
        assertEquals(1L, BarcodeWriter.convertDurationLong(1999, TimeScale.MILLISECONDS, TimeScale.SECONDS))
    }

    @Test
    fun writerTypesAndSmallHelpers() {
        assertTrue(BarcodeWriter.createWriterForType(1) is SecondaryTimeoutConfig)
        // Type 1 gives SecondaryTimeoutConfig and type 7 gives TimeoutConfigImpl.
        assertTrue(BarcodeWriter.createWriterForType(7) is TimeoutConfigImpl)
        val row = BooleanArray(5)
        // The empty run still flips the colour.
        assertEquals(3, BarcodeWriter.fillRuns(row, 1, intArrayOf(1, 0, 2), true))
        // Starting at index 1 with black: index 1 is black, no white is written, then indexes 2
        // and 3 are black. That is 1 + 0 + 2 = 3 written, with indexes 0 and 4 untouched.
        assertEquals(listOf(false, true, true, true, false), row.toList())
        // Runs are not clipped to the row: 3 modules from index 3 pass the end of a row of length
        // 5 and throw.
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { BarcodeWriter.fillRuns(row, 3, intArrayOf(3), true) }
        // Each sample moves from the origin to (x, y).
        fun pointer(x: Float, y: Float) = PointerSample(listOf(PointerSample.Event(Offset.Zero), PointerSample.Event(Offset(x, y))))
        assertTrue(BarcodeWriter.isDistanceUniform(arrayListOf(pointer(0f, 0f), pointer(10f, 1f), pointer(20f, 3f))))
        // Moves of (10, 1) and (20, 3) pass together, a move of (1, 10) with the origin fails, and
        // a single sample of (0, 9) passes on its own.
        assertFalse(BarcodeWriter.isDistanceUniform(arrayListOf(pointer(0f, 0f), pointer(1f, 10f))))
        assertTrue(BarcodeWriter.isDistanceUniform(arrayListOf(pointer(0f, 9f))))
    }
}
