/*
 * Drives the playlist editor screen under Robolectric against the Firebase auth, Firestore and
 * storage objects, checking loading, editing, saving and deletion. Each test writes to the user's
 * playlist collection, has the FirebaseGateway from the Koin context reload its playlists, then
 * shows EditPlaylistScreen in a fresh activity. That activity's NavController counts back presses
 * in backs instead of navigating. Interaction goes through ComposeStandin by label, and waitFor
 * polls until the screen or the stored data catches up. The After step signs out, clears Firestore
 * and stops Koin, so no documents or gateway instance carry over to the next test.
 */
package app.playlist.edit

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.standin.ComposeStandin
import androidx.compose.runtime.standin.ComposeStandin.nodes
import app.navigation.NavController
import by.dramelio.player.iptv.feature.playlist.domain.model.FirebasePlaylist
import by.dramelio.player.iptv.feature.playlist.domain.model.Playlist
import by.dramelio.player.iptv.shows
import by.dramelio.player.iptv.spinner
import by.dramelio.player.iptv.waitFor
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import playlist.firebase.FirebaseGateway
import playlist.state.FavoritesManager

/** The playlist editor through its screen, for a signed-in user's playlist "Mine". */
@RunWith(RobolectricTestRunner::class)
class EditPlaylistTest {
    /**
     * Gives each test a fresh directory for the local M3U file, deleted after the test.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Documents written here belong to the uid edit-user signed in by start; the profile test
     * builds its collection name the same way for its own user.
     */
    private val playlists = FirebaseFirestore.getInstance().collection("playlists_edit-user")
    /**
     * Counts popBackStack calls from the screen, which is how the tests tell whether Back or a
     * delete left the screen.
     */
    private var backs = 0

    @Before
    fun start() = runBlocking {
        // Three channels, one per group, with Blocked already in p1's blockedGroups; the tick
        // asserts expect the groups in this file order.
        val m3u = folder.newFile("list.m3u").apply {
            writeText(
                "#EXTM3U\n#EXTINF:-1 group-title=\"News\",BBC\nhttp://s.example/bbc\n" +
                    "#EXTINF:-1 group-title=\"Sport\",ESPN\nhttp://s.example/espn\n" +
                    "#EXTINF:-1 group-title=\"Blocked\",Hidden\nhttp://s.example/hidden\n"
            )
        }
        // Signing in comes before the write and the load, so both act for the edit-user uid.
        FirebaseAuth.getInstance().signIn(FirebaseUser("edit-user", "Ann"))
        // p1 points at the local file through a file: URI, so its channels load without any
        // server.
        playlists.document("p1").set(
            FirebasePlaylist(playlistId = "p1", name = "Mine", blockedGroups = listOf("Blocked"), downloadGlobalUrl = m3u.toURI().toString())
        ).await()
        // Reloading after the write makes p1 findable by id once the screen opens.
        GlobalContext.get().get<FirebaseGateway>().loadPlaylists()
        // Makes the runBlocking body end in Unit, because JUnit requires lifecycle and test
        // methods to return void.
        Unit
    }

    @After
    fun stop() {
        FirebaseAuth.getInstance().signOut()
        FirebaseFirestore.getInstance().clear()
        stopKoin()
    }

    /** Shows the editor for [id] in a new activity, without letting the main looper run yet. */
    private fun show(id: String) {
        // Resetting first means find and click only see the nodes of this screen, even when a test
        // shows a second one.
        ComposeStandin.reset()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Only popBackStack is overridden: it records the back in backs and reports success
        // without touching a back stack.
        val nav = object : NavController(activity) {
            override fun popBackStack(): Boolean {
                backs++
                return true
            }
        }
        activity.setContent { EditPlaylistScreen(id, nav, currentComposer, 0) }
    }

    /**
     * Goes from the label of a group to its parent row and reads that row's Checkbox; a ticked box
     * is a shown group and an unticked one a blocked group, as with Blocked at start. The !! make
     * a missing group fail with a NullPointerException.
     */
    private fun ticked(group: String) = ComposeStandin.find(group)!!.parent!!.children.first { it.kind == "Checkbox" }.checked

    /**
     * Reads result straight off the task; it is used inside waitFor, which repeats it until it
     * holds.
     */
    private fun exists(id: String) = playlists.document(id).get().result.exists()

    @Test
    fun showsASpinnerThenTheNameAndATickPerGroup() = runBlocking {
        // The list is served from this machine and held back until the spinner has been seen.
        val m3u = folder.root.resolve("list.m3u").readBytes()
        // The latch keeps the HTTP handler from answering, so the screen stays in its loading
        // state until countDown.
        val gate = CountDownLatch(1)
        // Port 0 lets the system pick a free port, read back from server.address for the URL; a
        // backlog of 0 takes the system default.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/list.m3u") { ex ->
                gate.await()
                // The exact content length is sent, so the body is complete once the bytes are
                // written and use closes the stream.
                ex.sendResponseHeaders(200, m3u.size.toLong())
                ex.responseBody.use { it.write(m3u) }
            }
            start()
        }
        // p3 is served over HTTP rather than from a file URI, so its download can be held back by
        // the latch.
        playlists.document("p3").set(
            FirebasePlaylist(
                playlistId = "p3", name = "Mine", blockedGroups = listOf("Blocked"),
                downloadGlobalUrl = "http://127.0.0.1:${server.address.port}/list.m3u",
            )
        ).await()
        GlobalContext.get().get<FirebaseGateway>().loadPlaylists()

        show("p3")
        waitFor { spinner() }
        // Back goes back while loading and once loaded.
        ComposeStandin.click("Back button")
        // Releasing the latch lets the handler answer, after which the screen shows the groups.
        gate.countDown()
        waitFor { shows("Sport") }
        // stop(0) closes the server at once, with no grace period for open exchanges.
        server.stop(0)
        assertFalse(spinner())
        // The same back button, found by its ArrowBack image and invoked directly, gives the
        // second back, this time after loading.
        nodes().first { it.kind == "Button" && it.children.any { c -> c.image == "ArrowBack" } }.onClick!!()
        assertEquals(2, backs)
        assertEquals("Mine", ComposeStandin.find("Playlist name")!!.value)
        // News and Sport ticked, Blocked unticked, matching p3's blockedGroups.
        assertEquals(listOf(true, true, false), listOf("News", "Sport", "Blocked").map(::ticked))

        // An id that is not among the loaded playlists fails.
        val thread = Thread.currentThread()
        // The current handler is kept so it can be put back; the failure for an unknown id
        // surfaces as an uncaught exception on this thread.
        val handler = thread.uncaughtExceptionHandler
        val thrown = mutableListOf<Throwable>()
        thread.setUncaughtExceptionHandler { _, e -> thrown += e }
        show("unknown")
        waitFor { thrown.isNotEmpty() }
        thread.uncaughtExceptionHandler = handler
        // Exactly one failure, a NoSuchElementException, the exception a first-match lookup throws
        // when nothing matches.
        assertTrue(thrown.single() is NoSuchElementException)
    }

    @Test
    fun renameTicksAndSaveStoreThePlaylist() = runBlocking {
        show("p1")
        waitFor { shows("Sport") }
        ComposeStandin.type("Playlist name", "Renamed")
        // Idling the main looper after each edit lets the change be recomposed before the next
        // action reads the tree.
        ShadowLooper.idleMainLooper()
        ComposeStandin.toggle("Sport")
        ShadowLooper.idleMainLooper()
        ComposeStandin.toggle("Blocked")
        ShadowLooper.idleMainLooper()
        // Each toggle flips one box: Sport becomes blocked and Blocked becomes shown, so the ticks
        // read true, false, true.
        assertEquals(listOf(true, false, true), listOf("News", "Sport", "Blocked").map(::ticked))
        ComposeStandin.click("Save")
        // Saving does not finish at once; the test polls Firestore until the new name is stored.
        waitFor { playlists.document("p1").get().result.getString("name") == "Renamed" }

        val stored = playlists.document("p1").get().await()
        // blockedGroups is stored as the unticked groups only, so the earlier Blocked entry is
        // replaced by Sport.
        assertEquals(listOf("Sport"), stored.get("blockedGroups"))
        // The gateway's own copy of p1 is updated as well as the document.
        assertEquals("Renamed", GlobalContext.get().get<FirebaseGateway>().findPlaylistById(Playlist.Identifier("p1")).name)
        // The channels screen's groups leave the blocked one out.
        assertEquals(listOf("All", "News", "Blocked"), GlobalContext.get().get<FavoritesManager>().loadFavorites().map { it.name })
    }

    @Test
    fun deleteAsksFirstDismissKeepsAndConfirmRemoves() = runBlocking {
        val stored = FirebaseStorage.getInstance().reference.child("playlists/edit-user/list.m3u")
        // A header-only list is enough here, since only the file's presence is checked.
        stored.putBytes("#EXTM3U\n".toByteArray()).await()
        // p2 has no blockedGroups and records the storage download URL as its custom file.
        playlists.document("p2").set(
            FirebasePlaylist(playlistId = "p2", name = "File", downloadCustomFile = stored.downloadUrl.await().toString())
        ).await()
        GlobalContext.get().get<FirebaseGateway>().loadPlaylists()

        show("p1")
        waitFor { shows("Sport") }
        ComposeStandin.click("Delete")
        waitFor { shows("Delete playlist?") }
        ComposeStandin.click("Cancel")
        waitFor { !shows("Delete playlist?") }
        assertTrue(exists("p1"))
        // Cancel closes the dialog without deleting p1 and without going back.
        assertEquals(0, backs)

        // A playlist from a link has no stored file; its document goes all the same.
        ComposeStandin.click("Delete")
        waitFor { shows("Confirm") }
        ComposeStandin.click("Confirm")
        waitFor { !exists("p1") }
        // Once deleted, the screen goes back; cancelling did not.
        waitFor { backs == 1 }

        // A file playlist loses its stored file too, found by its download URL (not named after the playlist).
        show("p2")
        waitFor { shows("Delete") }
        ComposeStandin.click("Delete")
        waitFor { shows("Confirm") }
        ComposeStandin.click("Confirm")
        waitFor { !exists("p2") }
        // Fetching the metadata of a deleted object fails, so a failed runCatching shows the
        // stored file is gone.
        assertFalse(runCatching { stored.metadata.await() }.isSuccess)
    }
}
