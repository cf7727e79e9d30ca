/*
 * Tests CueList, whose constructor argument selects what the list holds, with items exposing the
 * backing list. With 1 it keeps timed cues sorted by start and answers which cues apply at a time
 * and when they next or last changed. With 2 it holds header names and values, and with 3 query
 * parameters. With 5 it has no list at all.
 */
package app.cues

import com.google.common.collect.ImmutableList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import timing.Cue

class CueListTest {
    /**
     * Long.MIN_VALUE + 1, used for an unset time; this keeps it distinct from the Long.MIN_VALUE
     * that nextCueChangeTime returns.
     */
    private val unset = -9223372036854775807L

    private fun cue(text: String, start: Long, end: Long) = Cue(ImmutableList.of(text), start, end)

    @Test
    fun cuesAreKeptByStartAndAnsweredOverTime() {
        val cues = CueList(1)
        // The Boolean is true for b and c, which cover time 12, and false for a, which ended at 5.
        assertTrue(cues.addCues(cue("b", 10, 20), 12))
        assertFalse(cues.addCues(cue("a", 0, 5), 12))
        // Starts at 10 as well: goes after "b" and hides it from time 10 on.
        assertTrue(cues.addCues(cue("c", 10, unset), 12))

        assertEquals(listOf("a", "b", "c"), cues.items!!.map { (it as Cue).cues[0] })
        assertEquals(listOf("a"), cues.cuesAt(3))
        // At 7, between a's end and b's start, no cue applies.
        assertEquals(emptyList<Any>(), cues.cuesAt(7))
        assertEquals(listOf("c"), cues.cuesAt(100))
        assertEquals(5L, cues.nextCueChangeTime(3))
        assertEquals(10L, cues.nextCueChangeTime(7))
        // At 12 nothing changes again: b is hidden by c, and c has no end, so Long.MIN_VALUE is
        // returned.
        assertEquals(Long.MIN_VALUE, cues.nextCueChangeTime(12))
        assertEquals(5L, cues.previousCueChangeTime(7))
        assertEquals(10L, cues.previousCueChangeTime(12))
        // Before any cue, the previous change time is unset.
        assertEquals(unset, cues.previousCueChangeTime(-1))

        cues.discardCuesBefore(5)
        assertEquals(listOf("b", "c"), cues.items!!.map { (it as Cue).cues[0] })
        // The cue in effect at the time goes too.
        cues.discardCuesBefore(10)
        assertEquals(emptyList<Any>(), cues.items)
    }

    @Test
    fun changeTimesAtTheEdges() {
        val cues = CueList(1)
        assertEquals(Long.MIN_VALUE, cues.nextCueChangeTime(0))
        cues.addCues(cue("a", 0, 5), 0)
        cues.addCues(cue("b", 3, 8), 0)
        // Inside "a", whose end is past the next start: the next start counts.
        assertEquals(3L, cues.nextCueChangeTime(1))
        // From 3 on, b hides a, so a's end at 5 is no change and the next change is b's end at 8.
        assertEquals(8L, cues.nextCueChangeTime(4))
        assertEquals(3L, cues.previousCueChangeTime(3))
        assertEquals(8L, cues.previousCueChangeTime(9))
    }

    @Test
    fun unsetStartAndTypesWithoutAListFail() {
        assertThrows(IllegalArgumentException::class.java) { CueList(1).addCues(cue("a", unset, 5), 0) }
        // The list of kind 5 has no items, so clear() fails with NullPointerException.
        assertThrows(NullPointerException::class.java) { CueList(5).clear() }
    }

    @Test
    fun headersAreCheckedTrimmedAndRemovedByName() {
        val headers = CueList(2)
        headers.add("Accept", " text/plain ")
        headers.addLenient("X-Bad Name", "1")
        headers.add("accept-language", "en")
        assertEquals(listOf("Accept", "text/plain", "X-Bad Name", "1", "accept-language", "en"), headers.items)
        // Name matching ignores case, so ACCEPT removes "Accept" but keeps "accept-language".
        headers.removeAll("ACCEPT")
        assertEquals(listOf("X-Bad Name", "1", "accept-language", "en"), headers.items)

        assertThrows(IllegalArgumentException::class.java) { headers.add("", "v") }
        assertThrows(IllegalArgumentException::class.java) { headers.add("X-Name", "line\nbreak") }
        // Both refused adds left the list unchanged at four entries.
        assertEquals(4, headers.items!!.size)
    }

    @Test
    fun queryParametersEncodeTheValueOnly() {
        val query = CueList(3)
        query.addParameter("q", "news & sport")
        query.addNamedValue(5, "page")
        // The value is form-encoded, with spaces as + and & as %26, and the number 5 is written as
        // page=5.
        assertEquals(listOf("q=news+%26+sport", "page=5"), query.items)
    }
}
