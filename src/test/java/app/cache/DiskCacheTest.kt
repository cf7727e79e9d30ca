/*
 * Exercises the image disk cache in three ways. Entries are written through the app's cache
 * wrapper with a CacheWriter, and the underlying DiskLruCache is reopened from its journal. Cache
 * keys are built for URIs and files. diskCache() configures a LegacyMediaSessionStub over a
 * temporary folder, and writer() adapts a lambda into a DataEncoder. The tests check both the
 * files left on disk and what getCachedFile returns.
 */
package app.cache

import android.app.Application
import android.content.ContentResolver
import android.net.Uri
import app.cache.disk.DiskLruCache
import app.callback.LegacyMediaSessionStub
import app.encoding.CacheKey
import app.encoding.DataEncoder
import app.encoding.EncodeOptions
import app.keygen.CacheKeyHelper
import app.writer.CacheWriter
import app.cache.keys.FileKeyGenerator
import app.cache.keys.UriCacheKeyer
import coil.request.Options
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DiskCacheTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Only the name's bytes go into the digest, so two Keys with the same name address the same
     * entry; this lets the test repeat a put and read back through a fresh Key("broken").
     */
    private class Key(val name: String) : CacheKey {
        override fun updateDiskCacheKey(messageDigest: MessageDigest) = messageDigest.update(name.toByteArray())
    }

    /** The app's disk cache (LegacyMediaSessionStub in its disk cache role) over [dir]. */
    private fun diskCache(dir: File) = LegacyMediaSessionStub().apply {
        mediaId = dir
        duration = 1024
        mediaMetadata = CacheKeyHelper()
        artworkUri = CacheKeyHelper()
    }

    /**
     * The lambda gets the file the cache hands out for writing, and its Boolean becomes the encode
     * result; data and options are ignored.
     */
    private fun writer(encode: (File) -> Boolean) = CacheWriter(object : DataEncoder {
        override fun encode(data: Any?, file: File, options: EncodeOptions?) = encode(file)
    }, "logo", null)

    @Test
    fun entryIsWrittenThroughItsTempFileCommittedAndReadBack() {
        val dir = folder.newFolder("cache")
        val cache = diskCache(dir)
        val key = Key("logo")
        var written: File? = null
        // The encoder runs inside the put, so the nested put below happens while this key's first
        // edit is still open.
        cache.putToDiskCache(key, writer { file ->
            written = file
            // A second put of the same key while this one is open is refused.
            val refused = runCatching { cache.putToDiskCache(key, writer { true }) }.exceptionOrNull()
            assertTrue(refused!!.message!!.startsWith("Had two simultaneous puts for: "))
            file.writeText("image")
            true
        })
        // The encoder wrote to a .0.tmp file that no longer exists once the put commits, yet the
        // content is readable under the entry's final name.
        assertTrue(written!!.name.endsWith(".0.tmp"))
        assertFalse(written!!.exists())
        assertEquals("image", cache.getCachedFile(key)!!.readText())
        // An entry that exists is kept: the encoder is not asked again.
        cache.putToDiskCache(key, writer { error("not asked") })

        // A failed encode leaves nothing behind.
        cache.putToDiskCache(Key("broken"), writer { file -> file.writeText("half"); false })
        assertNull(cache.getCachedFile(Key("broken")))
        // Only the journal and the committed logo file remain, so the failed put removed its
        // temporary file.
        assertEquals(setOf("journal", cache.getCachedFile(key)!!.name), dir.list()!!.toSet())
    }

    @Test
    fun journalIsReadBackAfterReopeningWithCrLfLineEnds() {
        val dir = folder.newFolder("cache")
        // Opened directly with a 1024 byte limit and edited without the wrapper, so the journal
        // format itself is under test.
        val cache = DiskLruCache.open(dir, 1024)
        val editor = cache.edit("logo")!!
        editor.getFile().writeText("image")
        DiskLruCache.completeEdit(cache, editor, true)
        // A committed edit is journaled as CLEAN, the key and the file length: 5 bytes for
        // "image".
        assertTrue(File(dir, "journal").readText().contains("CLEAN logo 5\n"))
        // Every line end is rewritten as CR LF before reopening, and the clean entry must still be
        // found.
        File(dir, "journal").writeText(File(dir, "journal").readText().replace("\n", "\r\n"))
        assertEquals("image", DiskLruCache.open(dir, 1024).get("logo")!!.files[0].readText())
    }

    @Test
    fun uriKeysCarryTheNightModeOnlyForResourceUris() {
        RuntimeEnvironment.setQualifiers("+night")
        val options = Options(RuntimeEnvironment.getApplication())
        val keyer = UriCacheKeyer()
        val resource = Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://by.dramelio.player.iptv/drawable/logo")
        // Under the night qualifier a resource URI's key gains a suffix, while the https URI below
        // keeps its plain string.
        assertEquals("$resource-32", keyer.computeKey(resource, options))
        assertEquals("https://logo.example/a.png", keyer.computeKey(Uri.parse("https://logo.example/a.png"), options))
        // The keyer casts its input to Uri, so a String fails with ClassCastException rather than
        // being parsed.
        assertTrue(runCatching { keyer.computeKey("https://logo.example/a.png", options) }.exceptionOrNull() is ClassCastException)
    }

    @Test
    fun fileKeysAddTheLastModifiedTimeWhenAsked() {
        val file = folder.newFile("a.png").apply { setLastModified(1_700_000_000_000) }
        val options = Options(RuntimeEnvironment.getApplication())
        // With true the key is the path, a colon and the last-modified milliseconds; with false it
        // is the path alone.
        assertEquals("${file.path}:1700000000000", FileKeyGenerator(true).computeKey(file, options))
        assertEquals(file.path, FileKeyGenerator(false).computeKey(file, options))
    }
}
