/*
 * Runs the real channels screen in a Robolectric activity for a signed-in Firebase user whose
 * stored playlist points at an M3U file in a temporary folder. seed must run before show: it
 * writes the file, stores the playlist document and loads favorites, and show then builds a nav
 * graph and sets PlaylistScreen as content. Tests act through ComposeStandin (click, type,
 * toggle), then call idle so looper and background work settle before reading rows, hearts or the
 * stored document. Firebase auth, Firestore and Koin are cleared after each test so no user,
 * document or singleton carries over.
 */
package by.dramelio.player.iptv.feature.playlist

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.standin.ComposeStandin
import androidx.compose.runtime.standin.ComposeStandin.nodes
import app.nav.routes.ChannelsRoute
import app.nav.routes.SubscriptionsRoute
import app.navcompose.NavigatorHolder
import app.navigation.RouteBuilder
import app.navigation.NavController
import by.dramelio.player.iptv.Launcher
import by.dramelio.player.iptv.spinner
import by.dramelio.player.iptv.feature.player.PlayerService
import app.support.CoreHelpers
import by.dramelio.player.iptv.feature.playlist.domain.model.FirebasePlaylist
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import playlist.state.FavoritesRepository
import java.util.concurrent.TimeUnit

/** The channels screen in an activity, for a signed-in user whose playlist is a local M3U file. */
@RunWith(RobolectricTestRunner::class)
class PlaylistScreenTest {
    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun stop() {
        FirebaseAuth.getInstance().signOut()
        FirebaseFirestore.getInstance().clear()
        stopKoin()
    }

    /**
     * Set by show and read by the limit test to inspect the back stack.
     */
    private lateinit var nav: NavController

    /**
     * runBlocking holds the test until the Firestore write has completed and the favorites are
     * loaded.
     */
    private fun seed(favorites: List<String> = emptyList()) = runBlocking {
        val m3u = folder.newFile("list.m3u").apply {
            // Three channels in two groups: BBC under News, ESPN and Eurosport under Sport; the
            // tabs add All before them.
            writeText(
                """
                |#EXTM3U
                |#EXTINF:-1 group-title="News",BBC
                |http://stream.example/bbc
                |#EXTINF:-1 group-title="Sport",ESPN
                |http://stream.example/espn
                |#EXTINF:-1 group-title="Sport",Eurosport
                |http://stream.example/eurosport
                |""".trimMargin()
            )
        }
        FirebaseAuth.getInstance().signIn(FirebaseUser("screen-user", "Ann"))
        // The collection name ends with the signed-in user's id, and the document points at the
        // file by its file URI.
        FirebaseFirestore.getInstance().collection("playlists_screen-user").document("p1").set(
            FirebasePlaylist(playlistId = "p1", name = "Mine", favorites = favorites, downloadGlobalUrl = m3u.toURI().toString())
        ).await()
        // The main screen loads the user's playlists at start.
        GlobalContext.get().get<FavoritesRepository>().loadFavorites()
    }

    private fun show(): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The stand-in nav controller, with the routes the screen leaves for.
        nav = NavController(activity).apply { navigatorProvider.addNavigator(NavigatorHolder()) }
        // Start route channels; both routes get empty content, so navigating records the back
        // stack without drawing the target.
        nav.graph = RouteBuilder(nav.navigatorProvider, "channels", null).also { builder ->
            listOf(ChannelsRoute.INSTANCE, SubscriptionsRoute.INSTANCE).forEach {
                CoreHelpers.addNamedRoute(builder, it, content = { _: Any?, _: Any?, _: Any?, _: Any? -> })
            }
        }.build()
        activity.setContent { PlaylistScreen(nav) }
        idle()
        return activity
    }

    /** Lets the main looper run (its clock moved on by [seconds]) while background work finishes. */
    private fun idle(seconds: Long = 0) {
        // Advancing the clock first fires delayed work due within that time, such as the search
        // that waits for a pause.
        if (seconds > 0) ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS)
        // Then 30 rounds of idling and 10 ms sleeps, about 0.3 s, give background threads time to
        // post their results back to the main thread.
        repeat(30) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }

    /** Channel names of the list rows, in order. */
    private fun rows(): List<String?> = nodes()
        .filter { it.kind == "Row" && it.onLongClick != null }
        .map { row -> row.children.first { it.kind == "Text" }.text }.toList()

    private fun heart(channel: String): Boolean = nodes()
        .first { it.kind == "Row" && it.onLongClick != null && it.children.any { c -> c.text == channel } }
        .children.any { it.image == "baseline_favorite_24" }

    private fun storedPlaylist(): FirebasePlaylist = runBlocking {
        // Reads the playlist back from the store to check what the screen saved.
        FirebaseFirestore.getInstance().collection("playlists_screen-user").document("p1").get().await()
            .toObject(FirebasePlaylist::class.java)!!
    }

    @Test
    fun loadsTheGroupsAsTabsWithAllSelected() {
        seed()
        show()
        // All is selected at start, so all three channels show.
        assertEquals(listOf(true, false, false), listOf("All", "News", "Sport").map { ComposeStandin.find(it)!!.selected })
        assertEquals(listOf("BBC", "ESPN", "Eurosport"), rows())
        // The spinner goes once the groups are in.
        assertFalse(spinner())
    }

    @Test
    fun tappingAChannelPlaysItAboveTheList() {
        seed()
        val activity = show()
        ComposeStandin.click("ESPN")
        idle()
        // Exactly one service was started by the tap, and it is the PlayerService.
        val service = Launcher.startServices(activity).single() as PlayerService
        idle()
        // The player (its view) comes first, the list stays under it.
        val shown = nodes()
        // The first player view or row in node order is the player view, so the player is placed
        // before the list.
        assertEquals("AndroidView", shown.first { it.kind == "AndroidView" || it.kind == "Row" }.kind)
        assertEquals(listOf("BBC", "ESPN", "Eurosport"), rows())
        // The session's current item id is ESPN's stream address from the M3U file.
        assertEquals("http://stream.example/espn", service.mediaSession!!.player.currentMediaItem!!.mediaId)
    }

    @Test
    fun pickingATabShowsItsChannelsAndClearsTheSearch() {
        seed()
        show()
        ComposeStandin.type("Search", "bbc")
        // One second passes so the typed search is applied before the tab is picked.
        idle(1)
        ComposeStandin.click("Sport")
        idle()
        assertEquals(listOf("ESPN", "Eurosport"), rows())
        assertEquals("", ComposeStandin.find("Search")!!.value)
    }

    @Test
    fun searchFiltersByNameIgnoringCaseAfterAPause() {
        seed()
        show()
        ComposeStandin.type("Search", "eSp")
        idle()
        // Right after typing, the list is still unfiltered.
        assertEquals(listOf("BBC", "ESPN", "Eurosport"), rows())
        idle(1)
        // After a second, "eSp" matches only ESPN, ignoring case; Eurosport does not contain
        // "esp".
        assertEquals(listOf("ESPN"), rows())
        ComposeStandin.type("Search", "")
        idle(1)
        assertEquals(listOf("BBC", "ESPN", "Eurosport"), rows())
    }

    @Test
    fun aStoreChangeWhileTypingKeepsTheTypedSearch() {
        seed()
        show()
        ComposeStandin.type("Search", "eSp")
        // The filter change reaches the store while the typed query is still waiting for its
        // pause.
        ComposeStandin.click("Filter icon")
        idle()
        ComposeStandin.toggle("Favorites first")
        idle()
        // The field still holds the typed text even though the store's state changed before the
        // search was applied.
        assertEquals("eSp", ComposeStandin.find("Search")!!.value)
        idle(1)
        assertEquals(listOf("ESPN"), rows())
    }

    @Test
    fun filterSettingsApplyAreSavedAndReloaded() {
        seed(favorites = listOf("http://stream.example/espn"))
        val activity = show()
        ComposeStandin.click("Filter icon")
        idle()
        ComposeStandin.toggle("Favorites only")
        idle()
        // Only ESPN is a favorite in the seeded playlist.
        assertEquals(listOf("ESPN"), rows())
        ComposeStandin.toggle("Favorites first")
        ComposeStandin.toggle("Favorites only")
        idle()
        // Favorites-only off and favorites-first on: ESPN leads, then BBC and Eurosport.
        assertEquals(listOf("ESPN", "BBC", "Eurosport"), rows())
        val prefs = activity.getSharedPreferences("playlist_preferences", Context.MODE_PRIVATE)
        // getBoolean defaults to true here, so false proves the value was written, not just
        // absent.
        assertEquals(false to "FAVORITES_AT_FIRST", prefs.getBoolean("show_only_favorites", true) to prefs.getString("sort_by", null))

        ComposeStandin.reset()
        // The reset clears the recorded nodes, and the new screen takes its filters from the saved
        // preferences.
        show()
        assertEquals(listOf("ESPN", "BBC", "Eurosport"), rows())
    }

    @Test
    fun favoritesAreSavedUntilTheLimitWithoutProThenTheDialogLeadsToSubscriptions() {
        // Ten favorites elsewhere: one more may still be added (the limit check is "more than 10").
        seed(favorites = (1..10).map { "http://other.example/$it" })
        show()
        ComposeStandin.longClick("BBC")
        idle()
        ComposeStandin.click("Add to favorites")
        idle()
        assertEquals(true, heart("BBC"))
        // With BBC added, the stored list holds 11 favorites.
        assertEquals(true, "http://stream.example/bbc" in storedPlaylist().favorites)

        ComposeStandin.longClick("ESPN")
        idle()
        ComposeStandin.click("Add to favorites")
        idle()
        // Now the count is 11, above 10, so ESPN is refused and no heart appears.
        assertEquals(false, heart("ESPN"))
        ComposeStandin.click("Confirm")
        idle()
        // Subscriptions opens over Channels.
        assertEquals(listOf("channels", "subscriptions"), nav.currentBackStack.value.mapNotNull { it.destination.route })
        // Confirming the dialog also closes it.
        assertNull(ComposeStandin.find("Favorites limit reached"))
    }

    @Test
    fun aChannelIsHiddenOnlyAfterConfirming() {
        seed()
        show()
        ComposeStandin.longClick("ESPN")
        idle()
        ComposeStandin.click("Delete channel")
        idle()
        // Cancel closes the confirmation dialog and the channel stays.
        ComposeStandin.click("Cancel")
        idle()
        assertNull(ComposeStandin.find("Delete the channel?"))
        assertEquals(listOf("BBC", "ESPN", "Eurosport"), rows())

        ComposeStandin.click("Delete channel")
        idle()
        ComposeStandin.click("Confirm")
        idle()
        assertEquals(listOf("BBC", "Eurosport"), rows())
        // The hidden channel is stored by its stream address in the playlist's deletedChannels.
        assertEquals(listOf("http://stream.example/espn"), storedPlaylist().deletedChannels)
        ComposeStandin.click("Sport")
        idle()
        // The hidden channel is missing from its own group's tab too.
        assertEquals(listOf("Eurosport"), rows())
    }

    @Test
    fun aFailedSaveShowsTheErrorSheetUntilDismissed() {
        seed()
        show()
        // Signed out, the favorite cannot be saved.
        FirebaseAuth.getInstance().signOut()
        ComposeStandin.longClick("BBC")
        idle()
        ComposeStandin.click("Add to favorites")
        idle()
        // The sheet's message is the second child of the title's parent.
        assertEquals("Check your connection and try again.", ComposeStandin.find("Something went wrong")!!.parent!!.children[1].text)
        ComposeStandin.click("Cancel")
        idle()
        assertNull(ComposeStandin.find("Something went wrong"))
    }
}
