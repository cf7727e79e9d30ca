/*
 * Pins the JVM-only helpers gathered in PlaylistUtils to exact results: range checks, text
 * reading, bit packing, duration formatting, Compose constraint checks, text direction, raw
 * coroutine starters, a sequence iterator, kotlinx.serialization serializer lookup and a task log
 * line. Suspend lambdas are passed through the block helper as two-argument functions, and
 * Recorder captures completions, so the coroutine helpers are driven by hand without a dispatcher.
 * Many assertions fix exact messages, padding and formats, so changing any of these in
 * PlaylistUtils shows up here.
 */
package app.playlist

import java.io.StringReader
import java.util.logging.Handler
import java.util.logging.LogRecord
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.reflect.typeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** PlaylistUtils' range, duration and text helpers and the library helpers beside them. */
class PlaylistUtilsTest {
    @Test
    fun rangesDurationsAndTextGiveTheirResults() {
        // A count ending exactly at the size passes, since 4 + 6 = 10. One byte more fails with a
        // message naming all three values.
        PlaylistUtils.checkOffsetAndCount(10, 4, 6)
        assertEquals("size=10 offset=4 byteCount=7",
            assertThrows(ArrayIndexOutOfBoundsException::class.java) { PlaylistUtils.checkOffsetAndCount(10, 4, 7) }.message)
        // The text is 15000 characters long, so readText must keep reading until the reader is
        // exhausted and join every piece.
        assertEquals("text\n".repeat(3000), PlaylistUtils.readText(StringReader("text\n".repeat(3000))))
        // The first argument fills the high 32 bits and the second the low 32 bits.
        assertEquals(0x0000000300000007L, PlaylistUtils.packWith(3, 7))
        // Compares the given number of bytes from each offset. From offset 1 both arrays hold 2,
        // 3; from offset 0 the first bytes, 1 and 9, differ.
        assertTrue(PlaylistUtils.regionMatches(byteArrayOf(1, 2, 3), 1, byteArrayOf(9, 2, 3), 1, 2))
        assertFalse(PlaylistUtils.regionMatches(byteArrayOf(1, 2, 3), 0, byteArrayOf(9, 2, 3), 0, 2))
    }

    @Test
    fun durationsRoundHalfAwayFromZeroInEachUnit() {
        // Each value is shown in microseconds, milliseconds or seconds, with the number
        // right-aligned in three characters and the unit padded to two. 999499 ns is 999.499 µs,
        // so 999 µs, but 999500 ns would round to 1000 µs and is shown as 1 ms instead. Halves
        // round away from zero, so -2500000000 ns becomes -3 s.
        assertEquals(
            listOf("999 \u00b5s", "  1 ms", "  2 s ", " -2 \u00b5s", " -2 ms", " -3 s "),
            listOf(999_499L, 999_500L, 1_500_000_000L, -1_500L, -1_500_000L, -2_500_000_000L)
                .map { PlaylistUtils.formatDuration(it) },
        )
    }

    @Test
    fun negativeAndOverflowingRangesFail() {
        // Negative offsets or counts, an offset past the size, and a count so large that offset
        // plus count would overflow are all rejected. An empty range at the very end is allowed.
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { PlaylistUtils.checkOffsetAndCount(10, -1, 1) }
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { PlaylistUtils.checkOffsetAndCount(10, 1, -1) }
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { PlaylistUtils.checkOffsetAndCount(10, 11, 0) }
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { PlaylistUtils.checkOffsetAndCount(10, 5, Long.MAX_VALUE) }
        PlaylistUtils.checkOffsetAndCount(10, 10, 0)
    }

    @Test
    fun aScrollingContainerRejectsAnInfiniteMaxOnItsAxis() {
        // Max height is bits 48-63 and max width bits 16-31; 0xFFFF is infinity.
        val infiniteHeight = (0xFFFFL shl 48) or (100L shl 16)
        val infiniteWidth = (100L shl 48) or (0xFFFFL shl 16)
        // Infinity is accepted on the axis that does not scroll: infinite width for a vertical
        // container, infinite height for a horizontal one.
        PlaylistUtils.checkScrollableContainerConstraints(infiniteWidth, y.Orientation.Vertical)
        PlaylistUtils.checkScrollableContainerConstraints(infiniteHeight, y.Orientation.Horizontal)
        assertTrue(assertThrows(IllegalStateException::class.java) {
            PlaylistUtils.checkScrollableContainerConstraints(infiniteHeight, y.Orientation.Vertical)
        }.message!!.startsWith("Vertically scrollable component"))
        assertTrue(assertThrows(IllegalStateException::class.java) {
            PlaylistUtils.checkScrollableContainerConstraints(infiniteWidth, y.Orientation.Horizontal)
        }.message!!.startsWith("Horizontally scrollable component"))
    }

    @Test
    fun textDirectionIsTheRunsInsideALineAndTheParagraphsAtItsEdges() {
        fun layout(text: String) = a2.TextLayoutResult(a2.TextLayoutResult.Input(a2.TextLayoutResult.Text(text)))
        val mixed = layout("abc \u05d0\u05d1\u05d2")
        // In the mixed line, offset 5 falls in the Hebrew run and offset 1 in the Latin run, and
        // each takes its run's direction.
        assertEquals(l2.ResolvedTextDirection.Rtl, PlaylistUtils.textDirectionForOffset(mixed, 5))
        assertEquals(l2.ResolvedTextDirection.Ltr, PlaylistUtils.textDirectionForOffset(mixed, 1))
        val hebrewLine = layout("\u05d0\u05d1\nabc")
        // Offset 0 of the Hebrew line: inside the line (offset 1 shares it), so the run's direction.
        assertEquals(l2.ResolvedTextDirection.Rtl, PlaylistUtils.textDirectionForOffset(hebrewLine, 0))
        assertEquals(l2.ResolvedTextDirection.Ltr, PlaylistUtils.textDirectionForOffset(layout(""), 0))
    }

    /**
     * A continuation that only stores what it is resumed with, so a test can read a coroutine's
     * outcome without a dispatcher.
     */
    private class Recorder(override val context: CoroutineContext = EmptyCoroutineContext) : Continuation<Any?> {
        var result: Result<Any?>? = null
        override fun resumeWith(result: Result<Any?>) {
            this.result = result
        }
    }

    /**
     * On the JVM a suspend lambda with a receiver is also a function of that receiver and a
     * continuation, so the unchecked cast holds when the helpers call it.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <R> block(body: suspend R.() -> Any?) = body as (Any?, Any?) -> Any?

    @Test
    fun coroutinesStartOnTheirReceiverAndCompleteTheirCompletion() {
        var resumeLater: Continuation<Int>? = null
        // The receiver is itself a continuation, as the sequence iterator is.
        val block = block<Recorder> {
            // The block reads its receiver's context without changing the sum, then suspends by
            // storing its continuation. Whatever it is later resumed with gets 4 added, so
            // resuming with 10 completes with 14.
            context.hashCode() * 0 + 4 + suspendCoroutineUninterceptedOrReturn<Int> { resumeLater = it; COROUTINE_SUSPENDED }
        }
        // The same steps run with an empty context and with Dispatchers.Unconfined in the
        // completion's context.
        for (context in listOf(EmptyCoroutineContext, Dispatchers.Unconfined)) {
            val done = Recorder(context)
            // The coroutine is created but not started, so done holds no result until the first
            // resume.
            val coroutine = PlaylistUtils.createCoroutineUnintercepted(block, Recorder(), done)
            assertNull(done.result)
            coroutine.resume(Unit)
            // Resuming the stored continuation finishes the block, which reports 4 + 10 through
            // the completion.
            resumeLater!!.resume(10)
            assertEquals(14, done.result!!.getOrThrow())
        }
        val done = Recorder()
        // A block that never suspends returns its value directly: the length of fives, 5.
        assertEquals(5, PlaylistUtils.startCoroutineUninterceptedOrReturn(block<String> { length }, "fives", done))
        // A completion with no interceptor in its context is returned unchanged.
        assertSame(done, PlaylistUtils.intercepted(done))
    }

    @Test
    fun aSequenceIteratorYieldsWhatItsBlockYields() {
        // The iterator runs the block only as far as the next yield. After the last yield it is
        // done and next throws.
        val iterator = PlaylistUtils.sequenceIterator(block<kk.SequenceBuilderIterator> { yield("a"); yield("b") })
        assertEquals(listOf("a", "b"), iterator.asSequence().toList())
        assertThrows(NoSuchElementException::class.java) { iterator.next() }
    }

    @Test
    fun builtinSerializersFollowTheClassAndItsArguments() {
        val strings = String.serializer()
        val ints = Int.serializer()
        fun write(serializer: KSerializer<*>?, value: Any?) = Json.encodeToString(serializer as KSerializer<Any?>, value)
        // Looks up the serializer for a class from its type-argument serializers. The lambda
        // returns String's class, which matches the Array<String> case.
        fun builtin(kClass: kotlin.reflect.KClass<*>, vararg args: KSerializer<*>) =
            PlaylistUtils.builtinSerializer(jk.c_2(kClass.java), arrayListOf(*args)) { jk.c_2(String::class.java) }
        // Lists, maps, pairs, triples and arrays each get the built-in serializer for their shape;
        // pairs and triples are written as objects with first, second and third fields.
        assertEquals("[\"a\",\"b\"]", write(builtin(List::class, strings), listOf("a", "b")))
        assertEquals("{\"a\":1}", write(builtin(LinkedHashMap::class, strings, ints), mapOf("a" to 1)))
        assertEquals("{\"first\":\"a\",\"second\":1}", write(builtin(Pair::class, strings, ints), "a" to 1))
        assertEquals("{\"first\":\"a\",\"second\":1,\"third\":2}", write(builtin(Triple::class, strings, ints, ints), Triple("a", 1, 2)))
        assertEquals("[\"x\"]", write(builtin(Array<String>::class, strings), arrayOf("x")))
        // A class with no built-in serializer gives null. serializerOrNull likewise returns the
        // very same Int serializer, or null.
        assertNull(builtin(StringBuilder::class))
        assertSame(ints, PlaylistUtils.serializerOrNull(jk.c_2(Int::class.java)))
        assertNull(PlaylistUtils.serializerOrNull(jk.c_2(StringBuilder::class.java)))
    }

    @Test
    fun parameterSerializersAreAllOrNone() {
        // Serializers come back only if every type has one. With true, a missing serializer throws
        // SerializationException; with false, the whole result is null even when only one type
        // lacks a serializer.
        val found = PlaylistUtils.serializersForParameters(qi.c_2, listOf(typeOf<String>(), typeOf<List<Int>>()), true)!!
        assertEquals("[1,2]", Json.encodeToString(found[1] as KSerializer<Any?>, listOf(1, 2)))
        assertNull(PlaylistUtils.serializersForParameters(qi.c_2, listOf(typeOf<String>(), typeOf<StringBuilder>()), false))
        assertThrows(SerializationException::class.java) {
            PlaylistUtils.serializersForParameters(qi.c_2, listOf(typeOf<StringBuilder>()), true)
        }
    }

    @Test
    fun theTaskLogLinesUpItsMessage() {
        val logged = ArrayList<String>()
        val logger = sl.e_2.j
        val handler = object : Handler() {
            override fun publish(record: LogRecord) { logged += record.message }
            override fun flush() = Unit
            override fun close() = Unit
        }
        logger.addHandler(handler)
        // The logger is lowered to FINE for this call, and the handler is removed in finally so it
        // does not outlive the test.
        logger.level = java.util.logging.Level.FINE
        try {
            PlaylistUtils.logMessage(sl.a_2("refresh"), sl.c_2("Q10000"), "scheduled after 0 ms")
        } finally {
            logger.removeHandler(handler)
        }
        // The expected line puts Q10000 first, then the message, then two spaces, a colon and
        // refresh.
        assertEquals(listOf("Q10000 scheduled after 0 ms  : refresh"), logged)
    }
}
