/*
 * Tests PlaylistUtils helpers that need Android classes: a bitmap's byte count, the Custom Tabs
 * mayLaunchUrl hint, and a database query refused on the main thread. The hint test installs a
 * fake service on static fields, and the @After method clears them so later tests start unbound.
 */
package app.playlist

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.RemoteException
import kotlin.concurrent.thread
import org.junit.After
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** PlaylistUtils' helpers over Android classes: bitmap sizes and the Custom Tabs hint. */
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class PlaylistUtilsAndroidTest {
    @After
    fun unbind() {
        ge.d_2.a = null
        ge.d_2.b = null
    }

    @Test
    fun aBitmapsSizeIsReadUnlessItIsRecycled() {
        val bitmap = Bitmap.createBitmap(100, 50, Bitmap.Config.RGB_565)
        // RGB_565 uses two bytes per pixel, so 100 by 50 gives 10000.
        assertEquals(10000, PlaylistUtils.allocationByteCountCompat(bitmap))
        bitmap.recycle()
        assertTrue(assertThrows(IllegalStateException::class.java) { PlaylistUtils.allocationByteCountCompat(bitmap) }
            .message!!.startsWith("Cannot obtain size for recycled bitmap"))
    }

    @Test
    fun aUrlHintGoesToTheOneSessionOfABoundBrowser() {
        val hinted = ArrayList<Uri>()
        val uri = Uri.parse("https://stream.example/live")
        // With nothing bound, this call returns without hinting and without throwing.
        PlaylistUtils.mayLaunchUrl(uri)
        val service = object : b.ICustomTabsService {
            override fun mayLaunchUrl(callback: Any?, uri: Uri, extras: Bundle): Boolean {
                hinted += uri
                if (hinted.size > 1) throw RemoteException("gone")
                return true
            }
        }
        ge.d_2.a = ge.d_2.Client(service)
        PlaylistUtils.mayLaunchUrl(uri)
        // The first hint after binding sets up a session, and the next hint must reuse it.
        val session = ge.d_2.b
        // The fake throws a RemoteException on this second hint. The call does not let it out, and
        // the session stays the same.
        PlaylistUtils.mayLaunchUrl(uri)
        assertSame(session, ge.d_2.b)
        assertEquals(listOf(uri, uri), hinted)
        assertTrue(!ge.d_2.c.isLocked)
    }

    @Test
    fun aQueryRunsOutsideATransactionOffTheMainThreadAndFailsOnIt() {
        val callback = object : n7.i1_2(1) {
            override fun onCreate(db: app.sqlite.FrameworkSQLiteDatabase) = db.execSQL("CREATE TABLE channels (name TEXT)")
            override fun onUpgrade(db: app.sqlite.FrameworkSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
        }
        val helper = app.sqlite.FrameworkOpenHelper(RuntimeEnvironment.getApplication(), null, callback, false)
        val database = o7.e_2(helper)
        val query = object : s7.SupportSQLiteQuery {
            override fun a(program: app.sqlite.FrameworkSQLiteDatabase) = Unit
            override fun b() = "SELECT count(*) FROM channels"
        }
        var count = -1
        // The query runs on a separate thread that is joined, because the same call throws on the
        // main thread. The new table is empty, so the count is 0.
        thread { PlaylistUtils.query(database, query).use { it.moveToFirst(); count = it.getInt(0) } }.join()
        assertEquals(0, count)
        // Robolectric runs the test itself on its main thread, so the same call here fails with
        // the main-thread message.
        assertEquals("Cannot access database on the main thread.",
            assertThrows(IllegalStateException::class.java) { PlaylistUtils.query(database, query) }.message)
    }
}
