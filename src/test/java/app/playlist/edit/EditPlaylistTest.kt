package app.playlist.edit

import android.os.Looper
import by.dramelio.player.iptv.feature.playlist.domain.model.FirebasePlaylist
import by.dramelio.player.iptv.feature.playlist.domain.model.Playlist
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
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
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import playlist.firebase.FirebaseGateway
import playlist.state.FavoritesManager

/** The playlist editor (jobs 29-31) through its view model, as Koin builds it. */
@RunWith(RobolectricTestRunner::class)
class EditPlaylistTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val playlists = FirebaseFirestore.getInstance().collection("playlists_edit-user")

    @Before
    fun start() = runBlocking {
        val m3u = folder.newFile("list.m3u").apply {
            writeText(
                "#EXTM3U\n#EXTINF:-1 group-title=\"News\",BBC\nhttp://s.example/bbc\n" +
                    "#EXTINF:-1 group-title=\"Sport\",ESPN\nhttp://s.example/espn\n" +
                    "#EXTINF:-1 group-title=\"Blocked\",Hidden\nhttp://s.example/hidden\n"
            )
        }
        FirebaseAuth.getInstance().signIn(FirebaseUser("edit-user", "Ann"))
        playlists.document("p1").set(
            FirebasePlaylist(playlistId = "p1", name = "Mine", blockedGroups = listOf("Blocked"), downloadGlobalUrl = m3u.toURI().toString())
        ).await()
        GlobalContext.get().get<FirebaseGateway>().loadPlaylists()
        Unit
    }

    @After
    fun stop() {
        FirebaseAuth.getInstance().signOut()
        FirebaseFirestore.getInstance().clear()
        stopKoin()
    }

    private fun editor(id: String) =
        GlobalContext.get().get<EditPlaylistViewModel> { parametersOf(Playlist.Identifier(id)) }

    /** Runs the main looper until [value] gives something other than null. */
    private fun <T> await(value: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out: ${value()}")
    }

    private fun EditPlaylistViewModel.data() = await { uiState.value as? Data }

    @Test
    fun opensWithNameAndGroups() {
        val data = editor("p1").data()
        assertEquals("Mine", data.playlistName)
        assertEquals(listOf("News" to true, "Sport" to true, "Blocked" to false), data.groups.map { it.groupName to it.enabled })
        // An id that is not among the loaded playlists fails.
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        val thrown = mutableListOf<Throwable>()
        thread.setUncaughtExceptionHandler { _, e -> thrown += e }
        editor("unknown")
        thread.uncaughtExceptionHandler = handler
        assertTrue(thrown.single() is NoSuchElementException)
    }

    @Test
    fun renamesPicksGroupsAndSaves() = runBlocking {
        val editor = editor("p1")
        val groups = editor.data().groups

        editor.playlistNameChanged("Renamed")
        editor.changeGroupState(groups[1], false)
        editor.changeGroupState(groups[2], true)
        assertEquals(listOf(true, false, true), editor.data().groups.map { it.enabled })
        editor.savePlaylistClick()

        assertEquals("Renamed", editor.data().playlistName)
        val stored = playlists.document("p1").get().await()
        assertEquals("Renamed" to listOf("Sport"), stored.getString("name") to stored.get("blockedGroups"))
        assertEquals("Renamed", GlobalContext.get().get<FirebaseGateway>().findPlaylistById(Playlist.Identifier("p1")).name)
        assertEquals(listOf("All", "News", "Blocked"), GlobalContext.get().get<FavoritesManager>().loadFavorites().map { it.name })
    }

    @Test
    fun deletesLinkAndFilePlaylists() = runBlocking {
        val stored = FirebaseStorage.getInstance().reference.child("playlists/edit-user/p2")
        stored.putBytes("#EXTM3U\n".toByteArray()).await()
        playlists.document("p2").set(
            FirebasePlaylist(playlistId = "p2", name = "File", downloadCustomFile = stored.downloadUrl.await().toString())
        ).await()
        GlobalContext.get().get<FirebaseGateway>().loadPlaylists()

        // A playlist from a link has no stored file; its document goes all the same.
        editor("p1").apply { data() }.deletePlaylistClick()
        await { true.takeIf { !playlists.document("p1").get().result.exists() } }
        editor("p2").apply { data() }.deletePlaylistClick()
        await { true.takeIf { !playlists.document("p2").get().result.exists() } }
        assertFalse(runCatching { stored.metadata.await() }.isSuccess)
    }
}
