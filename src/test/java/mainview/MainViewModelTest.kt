/*
 * Checks where the main view model starts for a signed-out user and for a signed-in user, using
 * the Koin context that is already running and the Firebase services it hands out. A signed-out
 * user gets the auth destination with the bar hidden. A user whose Firestore playlist yields
 * groups gets the main destination with a visible bar. Each test waits until the start destination
 * is Initialized before comparing, and the @After signs out and stops Koin so no user or context
 * carries over to the next test.
 */
package mainview

import analytics.ConfigEvent
import app.mainview.Hidden
import app.mainview.Initialized
import app.mainview.MainViewState
import app.mainview.Visible
import app.nav.main.AuthDestination
import app.nav.main.MainDestination
import app.nav.routes.PlaylistsEffect
import app.nav.routes.TvGroupsEffect
import by.dramelio.player.iptv.feature.playlist.domain.model.FirebasePlaylist
import by.dramelio.player.iptv.waitFor
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import config.ConfigRepository
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {
    /**
     * JUnit gives each test its own directory and deletes it afterwards, so playlist files never
     * leak between tests.
     */
    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun stop() {
        // Sign-out comes first so the next test starts with no user. A leftover signed-in user
        // would change the start destination the other test expects.
        FirebaseAuth.getInstance().signOut()
        stopKoin()
    }

    /** The main view model from the app's Koin. */
    private fun mainViewModel(): MainViewModel = GlobalContext.get().get()

    /**
     * The start destination is filled in asynchronously, so this waits, with 10 passed to waitFor
     * as its limit, until it is Initialized. It returns state.value read after that wait.
     */
    private fun MainViewModel.awaitStart(): MainViewState {
        waitFor(10) { state.value.startDestination is Initialized }
        return state.value
    }

    @Test
    fun koinGivesTheFirebaseServicesAndASignedOutUserStartsAtAuth() {
        val koin = GlobalContext.get()
        // assertSame checks that Koin hands out the very instances getInstance() returns, not new
        // ones.
        assertSame(FirebaseAuth.getInstance(), koin.get<FirebaseAuth>())
        assertSame(FirebaseFirestore.getInstance(), koin.get<FirebaseFirestore>())
        assertSame(FirebaseStorage.getInstance(), koin.get<FirebaseStorage>())
        // The analytics sink fans out to Firebase Analytics.
        koin.get<ConfigRepository>().send(ConfigEvent(mapOf("product" to "pro_monthly")))
        // last() takes the most recent logged event, which must be the one sent on the line above.
        // The entry is destructured into its name and its parameter bundle.
        val (name, params) = koin.get<FirebaseAnalytics>().loggedEvents.last()
        // Comparing two pairs checks the event name and the product parameter in one assertion.
        // params may be null, hence the safe call.
        assertEquals(ConfigEvent.PURCHASE_EVENT to "pro_monthly", name to params?.getString("product"))

        // Nobody is signed in here, so the view model must settle on AuthDestination with the bar
        // Hidden.
        assertEquals(MainViewState(Initialized(AuthDestination, Hidden)), mainViewModel().awaitStart())
    }

    @Test
    fun aSignedInUserWithGroupsStartsAtTheChannelsWithTheBottomBar() = runBlocking {
        // One entry in group News is enough to give the user at least one group.
        val m3u = folder.newFile("list.m3u").apply {
            writeText("#EXTM3U\n#EXTINF:-1 group-title=\"News\",BBC\nhttp://stream.example/bbc\n")
        }
        // The Firestore collection below is named after this user id: playlists_ followed by
        // main-user.
        FirebaseAuth.getInstance().signIn(FirebaseUser("main-user", "Ann"))
        // await suspends inside runBlocking until the write finishes, so the view model created
        // afterwards already sees the playlist.
        FirebaseFirestore.getInstance().collection("playlists_main-user").document("p1").set(
            FirebasePlaylist(playlistId = "p1", name = "Mine", downloadGlobalUrl = m3u.toURI().toString())
        ).await()

        // Visible holds a Set, so the order of the TV-groups and playlists effects does not
        // matter.
        assertEquals(
            MainViewState(Initialized(MainDestination, Visible(setOf(TvGroupsEffect, PlaylistsEffect)))),
            mainViewModel().awaitStart(),
        )
    }
}
