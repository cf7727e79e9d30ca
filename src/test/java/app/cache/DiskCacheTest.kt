package app.cache

import android.app.Application
import android.content.ContentResolver
import android.net.Uri
import app.cache.disk.c_2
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

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DiskCacheTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun entryIsWrittenThroughItsTempFileCommittedAndReadBackAfterReopening() {
        val dir = folder.newFolder("cache")
        val cache = c_2.m(dir, 1024)
        val editor = cache.f("logo")!!
        assertEquals(File(dir, "logo.0.tmp"), editor.getFile())
        // A second put of the same key while the first is open is refused.
        assertNull(cache.f("logo"))
        editor.getFile().writeText("image")
        assertNull(cache.i("logo"))
        c_2.a(cache, editor, true)

        assertEquals(File(dir, "logo.0"), cache.i("logo")!!.files[0])
        assertFalse(File(dir, "logo.0.tmp").exists())
        assertTrue(File(dir, "journal").readText().contains("CLEAN logo 5\n"))
        // A journal written with \r\n line ends reads the same.
        File(dir, "journal").writeText(File(dir, "journal").readText().replace("\n", "\r\n"))
        assertEquals("image", c_2.m(dir, 1024).i("logo")!!.files[0].readText())
    }

    @Test
    fun abortedEditLeavesNoEntryAndOldEntriesGoPastTheSize() {
        val dir = folder.newFolder("cache")
        val cache = c_2.m(dir, 8)
        val failed = cache.f("a")!!
        failed.getFile().writeText("half")
        failed.abort()
        assertNull(cache.i("a"))
        assertFalse(failed.getFile().exists())

        for (key in listOf("b", "c")) {
            val editor = cache.f(key)!!
            editor.getFile().writeText("12345")
            c_2.a(cache, editor, true)
        }
        assertNull(cache.i("b"))
        assertEquals("12345", cache.i("c")!!.files[0].readText())
    }

    @Test
    fun uriKeysCarryTheNightModeOnlyForResourceUris() {
        RuntimeEnvironment.setQualifiers("+night")
        val options = Options(RuntimeEnvironment.getApplication())
        val keyer = UriCacheKeyer()
        val resource = Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://by.dramelio.player.iptv/drawable/logo")
        assertEquals("$resource-32", keyer.computeKey(resource, options))
        assertEquals("https://logo.example/a.png", keyer.computeKey(Uri.parse("https://logo.example/a.png"), options))
        assertTrue(runCatching { keyer.computeKey("https://logo.example/a.png", options) }.exceptionOrNull() is ClassCastException)
    }

    @Test
    fun fileKeysAddTheLastModifiedTimeWhenAsked() {
        val file = folder.newFile("a.png").apply { setLastModified(1_700_000_000_000) }
        val options = Options(RuntimeEnvironment.getApplication())
        assertEquals("${file.path}:1700000000000", FileKeyGenerator(true).computeKey(file, options))
        assertEquals(file.path, FileKeyGenerator(false).computeKey(file, options))
    }
}
