/*
 * Exercises MultiHolder through several constructors, each giving different behaviour. The tests
 * cover a header builder over HeadersBuilder, a Reed-Solomon encoder over GenericGF, a character
 * splitter, a bitmap memory cache backed by a WeakMemoryCache, and an int array of span slots kept
 * in step with a list of SpanItem. Each test builds its own instance, so no state is shared
 * between tests.
 */
package app.util

import android.app.Application
import android.graphics.Bitmap
import core.HeadersBuilder
import coil.memory.MemoryCache
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import reedsolomon.GenericGF
import support.WeakMemoryCache
import urls.Url

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MultiHolderTest {
    @Test
    fun headersReplaceByNameAndTrimValues() {
        val builder = MultiHolder(0, Url("https://lists.example/tv.m3u"), HeadersBuilder())
        builder.addHeader("Accept", "text/plain")
        builder.addHeader("User-Agent", "  player/1.0 ")
        builder.addHeader("accept", "*/*")
        // Adding a header drops any existing header with the same name, ignoring case, so "accept"
        // replaces "Accept" and goes to the end with its own spelling. Values are trimmed of
        // surrounding spaces.
        assertEquals(listOf("User-Agent", "player/1.0", "accept", "*/*"), (builder._2 as HeadersBuilder).namesAndValues)
    }

    @Test
    fun badHeaderNamesAndValuesAreRefused() {
        val builder = MultiHolder(0, null, HeadersBuilder())
        fun message(name: String, value: String?) = assertThrows(IllegalArgumentException::class.java) { builder.addHeader(name, value) }.message
        assertEquals("name is empty", message("", "v"))
        // Each message gives the character's hex code and its index: the line feed at index 1 of
        // the name, and é at index 3 of the value. A refused call adds nothing, as the empty list
        // afterwards shows.
        assertEquals("Unexpected char 0x0a at 1 in header name: X\nY", message("X\nY", "v"))
        assertEquals("value == null", message("X", null))
        assertEquals("Unexpected char 0xe9 at 3 in header value: caf\u00e9", message("X", "caf\u00e9"))
        assertEquals(emptyList<Any?>(), (builder._2 as HeadersBuilder).namesAndValues)
    }

    @Test
    fun reedSolomonWritesTheQrErrorCorrectionBytes() {
        // "HELLO WORLD" as a version 1-M QR code: 16 data codewords and 10 error correction codewords.
        val data = intArrayOf(32, 91, 11, 120, 209, 114, 220, 77, 67, 64, 236, 17, 236, 17, 236, 17)
        val codewords = data + IntArray(10)
        val encoder = MultiHolder(GenericGF.QR_CODE_FIELD_256)
        // The ten zero entries after the data are overwritten with the correction bytes, while the
        // first 16 data entries are left as they were.
        encoder.encode(10, codewords)
        assertArrayEquals(intArrayOf(196, 35, 39, 119, 235, 215, 231, 226, 93, 23), codewords.copyOfRange(16, 26))
        assertArrayEquals(data, codewords.copyOfRange(0, 16))
        assertEquals("No error correction bytes", assertThrows(IllegalArgumentException::class.java) { encoder.encode(0, codewords) }.message)
        // Asking for 4 correction bytes out of 4 codewords leaves no data, and that is refused
        // just as asking for none is.
        assertEquals("No data bytes provided", assertThrows(IllegalArgumentException::class.java) { encoder.encode(4, IntArray(4)) }.message)
    }

    @Test
    fun splitterKeepsEmptyPieces() {
        // Two commas in a row give an empty piece, and pieces are not trimmed, so "sport " keeps
        // its trailing space.
        assertEquals(listOf("news", "", "sport "), MultiHolder.forChar(',').splitToList("news,,sport "))
    }

    @Test
    fun memoryCacheKeepsWhatFitsAndTrimsOnMemoryPressure() {
        val weak = WeakMemoryCache()
        // The cache holds 80,000 bytes. A 100 x 100 ARGB_8888 bitmap takes 40,000 bytes at 4 bytes
        // a pixel, so a and b fill the cache, while c at 160,000 bytes is larger than the whole
        // cache.
        val cache = MultiHolder(2 * 40_000, weak)
        val small = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        val large = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        cache.putBitmap(MemoryCache.Key("a"), small, emptyMap())
        cache.putBitmap(MemoryCache.Key("b"), small, emptyMap())
        cache.putBitmap(MemoryCache.Key("c"), large, emptyMap())
        assertNotNull(cache.getCached(MemoryCache.Key("a")))
        // c is not kept in the cache but is handed to the weak cache. Putting it evicts nothing,
        // since a is still there.
        assertNull(cache.getCached(MemoryCache.Key("c")))
        assertEquals(large, weak.get(MemoryCache.Key("c")))
        // Half the size goes, least recently used first ("a" was just read).
        cache.onTrimMemory(15)
        // Trimming to half leaves 40,000 bytes, room for one small bitmap, so b goes and a stays.
        // The second trim empties the cache.
        assertNull(cache.getCached(MemoryCache.Key("b")))
        assertNotNull(cache.getCached(MemoryCache.Key("a")))
        cache.onTrimMemory(40)
        assertNull(cache.getCached(MemoryCache.Key("a")))
    }

    @Test
    fun spanSlotsGrowShiftAndDrop() {
        val slots = MultiHolder(0, null, null)
        slots.ensureCapacity(3)
        // Asking for 3 slots gives an array of 11.
        assertEquals(11, (slots._1 as IntArray).size)
        (slots._1 as IntArray).let { for (i in 0..4) it[i] = i * 10 }
        val items = arrayListOf(grid.SpanItem(2), grid.SpanItem(7))
        slots._2 = items
        // Inserting 2 slots at index 1 shifts the entries from index 1 right by two and fills the
        // gap with -1, so 0, 10, 20 become 0, -1, -1, 10, 20. Items at or past index 1 move by 2:
        // 2 goes to 4 and 7 goes to 9.
        slots.insertSlots(1, 2)
        assertEquals(listOf(0, -1, -1, 10, 20), (slots._1 as IntArray).take(5))
        assertEquals(listOf(4, 9), items.map { it.position })
        // Removing 2 slots at index 3 drops 10 and 20 and pulls 30 and 40 down. The item at 4
        // falls inside the removed range and is dropped, and the one at 9 moves to 7.
        slots.removeSlots(3, 2)
        assertEquals(listOf(0, -1, -1, 30, 40), (slots._1 as IntArray).take(5))
        assertEquals(listOf(7), items.map { it.position })
        slots.ensureCapacity(30)
        // Growing the array from 11 to fit 30 gives 44.
        assertEquals(44, (slots._1 as IntArray).size)
        assertEquals(3, MultiHolder.countChunks(10, 3))
    }
}
