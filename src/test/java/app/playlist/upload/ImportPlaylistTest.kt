/*
 * Checks the playlist import screen in its link, file and QR modes under Robolectric. A local JDK
 * HttpServer serves a valid list, a plain text file and a header-only list on a free port, and
 * base holds its address for the URLs typed in. Each show builds a new activity with
 * UploadPlaylistScreen, passing the mode and URL as nav args, and a NavHostController that counts
 * popBackStack calls in backs, which is how a finished save is detected. Saved playlists are read
 * back from the FirebaseGateway in the Koin context.
 */
package app.playlist.upload

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.standin.ComposeStandin
import androidx.navigation.NavHostController
import app.nav.routes.DalveViaNavArgs
import app.upload.UploadPlaylistScreen
import by.dramelio.player.iptv.shows
import by.dramelio.player.iptv.waitFor
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.FirebaseFirestore
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import playlist.firebase.FirebaseGateway

@RunWith(RobolectricTestRunner::class)
class ImportPlaylistTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * One channel in the News group, the smallest body in these tests that imports; the
     * header-only body at /empty.m3u is refused.
     */
    private val m3u = "#EXTM3U\n#EXTINF:-1 group-title=\"News\",BBC\nhttp://stream.example/bbc\n"
    /**
     * Set in start, because the port, and so base, is only known once the server is bound.
     */
    private lateinit var server: HttpServer
    private lateinit var base: String
    private var backs = 0

    @Before
    fun start() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Each path answers 200 with its fixed body; any other path, such as /missing.m3u, matches
        // no context and gets the server's 404.
        mapOf("/list.m3u" to m3u, "/text.txt" to "hello", "/empty.m3u" to "#EXTM3U\n").forEach { (path, body) ->
            server.createContext(path) { ex ->
                val bytes = body.toByteArray()
                ex.sendResponseHeaders(200, bytes.size.toLong())
                ex.responseBody.use { it.write(bytes) }
            }
        }
        server.start()
        base = "http://127.0.0.1:${server.address.port}"
        // Signed in before any screen is shown, so saves belong to the import-user uid.
        FirebaseAuth.getInstance().signIn(FirebaseUser("import-user", "Ann"))
    }

    @After
    fun stop() {
        server.stop(0)
        FirebaseAuth.getInstance().signOut()
        FirebaseFirestore.getInstance().clear()
        org.koin.core.context.stopKoin()
    }

    /**
     * mode is the import type the route carries (playlist_url, file or qr_code here) and url its
     * preset address; idling once composes the first frame before the caller looks for fields.
     */
    private fun show(mode: String, url: String = "") {
        ComposeStandin.reset()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val nav = object : NavHostController(activity) {
            override fun popBackStack(): Boolean {
                backs++
                return true
            }
        }
        activity.setContent { UploadPlaylistScreen.Screen(nav, DalveViaNavArgs(mode, url)) }
        ShadowLooper.idleMainLooper()
    }

    private fun idle() = ShadowLooper.idleMainLooper()

    /**
     * The !! fails the test if the Save button is not on screen.
     */
    private fun saveEnabled() = ComposeStandin.find("Save")!!.enabled

    /**
     * Reads the gateway's current playlists value, the list a successful save is expected to add
     * to.
     */
    private fun playlistNames() = GlobalContext.get().get<FirebaseGateway>().playlists.value.map { it.name }

    /**
     * Types both fields and idles so the Save button's enabled state follows them, then clicks and
     * idles again; callers await the outcome with waitFor.
     */
    private fun save(name: String, url: String) {
        ComposeStandin.type("Playlist name", name)
        ComposeStandin.type("Playlist URL", url)
        idle()
        ComposeStandin.click("Save")
        idle()
    }

    @Test
    fun importByLinkSavesThePlaylistAndGoesBack() {
        show("playlist_url")
        save("News", "$base/list.m3u")
        // backs reaching 1 is the sign that the save finished and the screen went back.
        waitFor { backs == 1 }
        assertEquals(listOf("News"), playlistNames())
    }

    @Test
    fun saveNeedsNameAndUrlAndEachFailureShowsItsError() {
        show("playlist_url")
        // Save starts disabled, stays disabled with only a name, and a URL of spaces does not
        // count as filled in.
        assertFalse(saveEnabled())
        ComposeStandin.type("Playlist name", "News")
        idle()
        assertFalse(saveEnabled())
        ComposeStandin.type("Playlist URL", "  ")
        idle()
        assertFalse(saveEnabled())

        // Each URL hits a different refusal: an ftp scheme, a 404, a body without the M3U header
        // and a header with no channels.
        val errors = listOf(
            "ftp://127.0.0.1/list.m3u" to "The URL is not valid",
            "$base/missing.m3u" to "The playlist could not be downloaded",
            "$base/text.txt" to "The file is not a playlist or has no channels",
            "$base/empty.m3u" to "The file is not a playlist or has no channels",
        )
        for ((url, error) in errors) {
            save("News", url)
            waitFor { shows(error) }
            // An error disables Save until the next edit, which clears it.
            assertFalse(saveEnabled())
            // A trailing space changes the name, which counts as an edit; the next round's save
            // types "News" again, which is another change.
            ComposeStandin.type("Playlist name", "News ")
            idle()
            assertFalse(shows(error))
            assertTrue(saveEnabled())
        }
        // None of the failures left the screen.
        assertEquals(0, backs)

        save("Sport", "$base/list.m3u")
        waitFor { backs == 1 }
        // A fresh screen for importing the same name a second time.
        show("playlist_url")
        // Names are compared exactly: "Sport" exists, "sport" is new.
        save("Sport", "$base/list.m3u")
        waitFor { shows("A playlist with this name already exists") }
        // The duplicate was not added.
        assertEquals(listOf("Sport"), playlistNames())
        ComposeStandin.type("Playlist name", "sport")
        idle()
        ComposeStandin.click("Save")
        waitFor { backs == 2 }
        // Compared as a set, since the order of the gateway's list is not what is checked.
        assertEquals(setOf("Sport", "sport"), playlistNames().toSet())
    }

    @Test
    fun fileModeImportsThePickedFileAndQrModeShowsItsUrlReadOnly() {
        val file = folder.newFile("picked.m3u").apply { writeText(m3u) }
        // In file mode the url argument is the picked file's file: URI, and no URL field is shown.
        show("file", file.toURI().toString())
        assertNull(ComposeStandin.find("Playlist URL"))
        // The name field's icon follows the import type.
        assertEquals("baseline_upload_file_24", ComposeStandin.find("Upload playlist icon")!!.image)
        ComposeStandin.type("Playlist name", "Local")
        idle()
        ComposeStandin.click("Save")
        waitFor { backs == 1 }
        assertEquals(listOf("Local"), playlistNames())

        // In QR mode the scanned URL is preset in the field.
        show("qr_code", "$base/list.m3u")
        assertEquals("baseline_qr_code_scanner_24", ComposeStandin.find("Upload playlist icon")!!.image)
        val field = ComposeStandin.find("Playlist URL")
        assertNotNull(field)
        ComposeStandin.type("Playlist URL", "http://other.example/x.m3u")
        idle()
        // Typing did not change the field; it still holds the preset URL.
        assertEquals("$base/list.m3u", ComposeStandin.find("Playlist URL")!!.value)
    }

    @Test
    fun aDownloadCutMidwayLeavesNoPartialFile() {
        // A length of 0 makes the JDK server send a chunked body; the handler writes the whole
        // list and then throws before closing, so the client sees the stream cut off after the
        // data.
        server.createContext("/cut.m3u") { ex ->
            ex.sendResponseHeaders(200, 0)
            ex.responseBody.write(m3u.toByteArray())
            ex.responseBody.flush()
            throw java.io.IOException("connection dropped")
        }
        show("playlist_url")
        save("News", "$base/cut.m3u")
        waitFor { shows("The playlist could not be downloaded") }
        // Nothing is left under filesDir/playlists; list() gives null when the directory does not
        // exist, which orEmpty turns into a count of zero.
        assertEquals(0, RuntimeEnvironment.getApplication().filesDir.resolve("playlists").list().orEmpty().size)
    }
}
