/*
 * Runs values through ValueMapper, whose int argument picks the conversion, to get what the image
 * loader fetches, with Coil's Options supplying the context. The conversions covered are byte
 * arrays, file URIs, Url objects, strings and two forms of resource reference. A separate test
 * reads a box header from eight peeked bytes.
 */
package app.media2

import android.net.Uri
import app.callback.BoxHeader
import app.extractor.InputSource
import app.util.ByteReader
import coil.request.Options
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import urls.Url
import java.io.File
import java.nio.ByteBuffer

@RunWith(RobolectricTestRunner::class)
class ValueMapperTest {
    private val context = RuntimeEnvironment.getApplication()
    private val pkg = context.packageName

    @After
    fun stop() = stopKoin()

    private fun map(kind: Int, value: Any) = ValueMapper(kind).convert(value, Options(context))

    @Test
    fun imageDataMapsToWhatTheLoaderFetches() {
        val bytes = byteArrayOf(0, 0)
        val buffer = map(0, bytes) as ByteBuffer
        bytes[0] = 7
        // A write to the array after conversion shows up in the buffer, so kind 0 wraps the same
        // bytes.
        assertEquals(7.toByte(), buffer.get(0))
        // Only absolute file paths become files.
        assertEquals(File("/sdcard/a.png"), map(1, Uri.parse("file:///sdcard/a.png")))
        assertEquals(File("/sdcard/a.png"), map(1, Uri.parse("/sdcard/a.png")))
        // Content and http URIs carry no file path, so kind 1 gives null for them rather than a
        // file.
        assertNull(map(1, Uri.parse("content://media/1")))
        assertNull(map(1, Uri.parse("http://h/a.png")))
        assertEquals("http://h/a.png", map(2, Url("http://h/a.png")))
        assertEquals(Uri.parse("http://h/a.png"), map(5, "http://h/a.png"))
    }

    @Test
    fun resourcesMapToIdUrisAndUnknownOnesFailOrGiveNull() {
        val id = context.resources.getIdentifier("baseline_close_24", "drawable", pkg)
        // Kind 3 turns an existing resource id into an android.resource URI of package and id; an
        // id that resolves to nothing gives null.
        assertEquals(Uri.parse("android.resource://$pkg/$id"), map(3, id))
        assertNull(map(3, 0x7f0fffff))
        // Kind 4 rewrites a type-and-name URI into the id form. A URI already in id form gives
        // null, and a name that is not found throws.
        assertEquals(Uri.parse("android.resource://$pkg/$id"), map(4, Uri.parse("android.resource://$pkg/drawable/baseline_close_24")))
        assertNull(map(4, Uri.parse("android.resource://$pkg/$id")))
        assertThrows(IllegalStateException::class.java) { map(4, Uri.parse("android.resource://$pkg/drawable/none")) }
    }

    @Test
    fun aBoxHeaderSizeIsReadUnsigned() {
        // The first four bytes come back as type 1. The last four, FF FF FF F0, give the size
        // 4294967280 because they are read unsigned; as a signed int they would be -16.
        val bytes = byteArrayOf(0, 0, 0, 1, -1, -1, -1, -16)
        val input = object : InputSource {
            override fun peekBytes(target: ByteArray, offset: Int, length: Int, allowEndOfInput: Boolean): Boolean {
                bytes.copyInto(target, offset, 0, length)
                return true
            }
        }
        val header = BoxHeader.readHeader(input, ByteReader(ByteArray(8)))
        assertEquals(1, header.type)
        assertEquals(4294967280L, header.size)
        assertTrue(header.isValidType)
    }
}
