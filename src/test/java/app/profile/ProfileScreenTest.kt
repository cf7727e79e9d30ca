/*
 * Exercises the profile screen for a signed-in user whose collection holds a link playlist p1 and
 * a file playlist p2. show builds a new activity with ProfileScreen and a NavController whose
 * navigate only records each deep-link route in opened, so tests assert where the screen would go
 * by comparing strings. Robolectric shadows answer the file picker and supply the content
 * resolver's input, and the BillingClient's owned purchases decide which subscription section
 * shows. After signs out, clears Firestore, resets billing and stops Koin.
 */
package app.profile

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.standin.ComposeStandin
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import app.navigation.NavController
import by.dramelio.player.iptv.feature.playlist.domain.model.FirebasePlaylist
import by.dramelio.player.iptv.shows
import by.dramelio.player.iptv.spinner
import by.dramelio.player.iptv.waitFor
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import playlist.firebase.FirebaseGateway
import storage.PreferenceStore
import java.io.File

/** The profile in an activity, for a signed-in user with a link playlist and a file playlist. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreenTest {
    /**
     * Routes in the order navigate was called, with the androidx.navigation URI prefix removed so
     * they compare with plain route strings.
     */
    private val opened = mutableListOf<String>()
    /**
     * Holds the activity from the last show, so tests reach its shadow, content resolver, cache
     * dir and files dir.
     */
    private lateinit var activity: ComponentActivity

    @Before
    fun start() = runBlocking {
        // The display name is lowercase; the avatar asserted below shows its first letter in
        // uppercase.
        FirebaseAuth.getInstance().signIn(FirebaseUser("profile-user", "ann"))
        val playlists = FirebaseFirestore.getInstance().collection("playlists_profile-user")
        // p1 is a link playlist through downloadGlobalUrl and p2 a file playlist through
        // downloadCustomFile; their icons differ on that.
        playlists.document("p1").set(FirebasePlaylist(playlistId = "p1", name = "News", downloadGlobalUrl = "http://lists.example/news.m3u")).await()
        playlists.document("p2").set(FirebasePlaylist(playlistId = "p2", name = "Mine", downloadCustomFile = "file:///lists/mine.m3u")).await()
        // Makes the runBlocking body end in Unit, since JUnit requires a void @Before method.
        Unit
    }

    @After
    fun stop() {
        FirebaseAuth.getInstance().signOut()
        FirebaseFirestore.getInstance().clear()
        BillingClient.reset()
        stopKoin()
    }

    private fun show() {
        ComposeStandin.reset()
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val nav = object : NavController(activity) {
            // Only the request overload of navigate is overridden; it records the route and does
            // not navigate.
            override fun navigate(request: NavDeepLinkRequest, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?) {
                opened += request.uri.toString().removePrefix("android-app://androidx.navigation/")
            }
        }
        activity.setContent { ProfileScreen(nav) }
    }

    /**
     * The Playlists heading appearing is taken as the sign that the profile has loaded.
     */
    private fun loaded() = waitFor { shows("Playlists") }

    /**
     * Reads the image of the Icon that shares a row with the playlist's label.
     */
    private fun icon(playlist: String) = ComposeStandin.find(playlist)!!.parent!!.children.first { it.kind == "Icon" }.image

    @Test
    fun showsTheUserTheirPlaylistsAndTheSubscriptionButton() {
        show()
        // Until the profile has loaded, a spinner shows and the controls are disabled.
        assertTrue(spinner())
        assertEquals(listOf(false, false, false), listOf("Upload file", "Add link", "Profile logout button").map { ComposeStandin.find(it)!!.enabled })
        loaded()
        assertTrue(shows("ann"))
        // No photo: the avatar is the name's letter.
        waitFor { ComposeStandin.find("avatar icon")!!.image == "letter A" }
        // The link playlist gets the link icon and the file playlist the attach-file icon.
        assertEquals(listOf("baseline_insert_link_24", "baseline_attach_file_24"), listOf("News", "Mine").map(::icon))
        assertTrue(shows("Get Pro for more favorites") && shows("Subscriptions"))

        // With a subscription the profile shows it instead.
        BillingClient.ownedPurchases.add(Purchase(listOf("pro_yearly"), "token-1", Purchase.PurchaseState.PURCHASED))
        show()
        loaded()
        assertTrue(shows("Your subscription"))
        assertNull(ComposeStandin.find("Subscriptions"))
    }

    @Test
    fun aPickedFileGoesToTheImportScreenInFileMode() {
        show()
        loaded()
        val picked = Uri.parse("content://documents/picked.m3u")
        // Registered before the pick, so reading the picked content URI gives this header-only
        // text.
        shadowOf(activity.contentResolver).registerInputStream(picked, "#EXTM3U\n".byteInputStream())
        ComposeStandin.click("Upload file")
        // The click starts a GET_CONTENT request for the M3U audio type; its intent is then
        // answered as the user's pick.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT to "audio/x-mpegurl", request.intent.action to request.intent.type)
        // Of two picked files only the first is used.
        val both = ClipData.newRawUri(null, picked).apply { addItem(ClipData.Item(Uri.parse("content://documents/other.m3u"))) }
        // The result carries both URIs in its clipData.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().apply { clipData = both })
        waitFor { opened.isNotEmpty() }
        // The content is copied to the cache and handed on as a file.
        val route = opened.single()
        // The route string is passed as the message, so a failure prints the actual route.
        assertTrue(route, route.startsWith("upload_playlist?mode=file&url=file://"))
        // The copy's path is parsed back from the route's url argument.
        val copy = File(Uri.parse(route.substringAfter("url=")).path!!)
        assertEquals(activity.cacheDir, copy.parentFile)
        assertTrue(copy.name.startsWith("melifile"))
        assertEquals("#EXTM3U\n", copy.readText())

        // A cancelled pick goes nowhere.
        ComposeStandin.click("Upload file")
        // A cancelled result with no data intent.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        // Idling lets any handling of the result run before checking that nothing new was opened.
        ShadowLooper.idleMainLooper()
        assertEquals(1, opened.size)

        // A file that is not content is handed on as it is, with no copy.
        val before = activity.cacheDir.list()!!.size
        ComposeStandin.click("Upload file")
        val single = ClipData.newRawUri(null, Uri.parse("file:///sdcard/lists/mine.m3u"))
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().apply { clipData = single })
        waitFor { opened.size == 2 }
        assertEquals("upload_playlist?mode=file&url=file:///sdcard/lists/mine.m3u", opened[1])
        assertEquals(before, activity.cacheDir.list()!!.size)
    }

    @Test
    fun addLinkEditAndSubscriptionsOpenTheirScreens() {
        show()
        loaded()
        ComposeStandin.click("Add link")
        ComposeStandin.click("News")
        ComposeStandin.click("Subscriptions")
        // Add link opens the import in link mode with an empty url, a playlist's name opens its
        // editor by id, and Subscriptions opens its own route, in click order.
        assertEquals(listOf("upload_playlist?mode=playlist_url&url=", "edit_playlist?playlistId=p1", "subscriptions"), opened)
    }

    @Test
    fun logoutAsksFirstThenSignsOutAndClearsThePlaylists() {
        show()
        loaded()
        // A downloaded list and the favorites-only filter are set up so that logout can be seen to
        // remove both.
        val files = File(activity.filesDir, "playlists").apply { mkdirs() }
        File(files, "p1").writeText("#EXTM3U\n")
        val filters = GlobalContext.get().get<PreferenceStore>()
        // commit writes synchronously, so the flag is stored before logout runs.
        filters.preferences.edit().putBoolean("show_only_favorites", true).commit()
        ComposeStandin.click("Profile logout button")
        waitFor { shows("Log out?") }
        ComposeStandin.click("Cancel")
        waitFor { !shows("Log out?") }
        // Cancel leaves the user signed in.
        assertTrue(FirebaseAuth.getInstance().currentUser != null)

        ComposeStandin.click("Profile logout button")
        waitFor { shows("Confirm") }
        ComposeStandin.click("Confirm")
        // Sign-out and the gateway's emptied list are awaited together; the removed file, the
        // reset filter and the vanished playlist row follow.
        waitFor { FirebaseAuth.getInstance().currentUser == null && GlobalContext.get().get<FirebaseGateway>().playlists.value.isEmpty() }
        waitFor { files.listFiles()!!.isEmpty() }
        assertFalse(filters.obtainFavoritesFilter())
        waitFor { !shows("News") }
    }
}
