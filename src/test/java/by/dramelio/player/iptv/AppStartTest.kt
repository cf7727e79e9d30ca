/*
 * Starts the whole app under Robolectric and checks what it shows: the sign-in, the splash while
 * the playlist loads, bottom bar navigation, deep links, feature toggle config and Koin's banner
 * controllers. A local HTTP server serves the signed-in user's playlist but blocks on release, so
 * a test sees the loading state until it counts the latch down. signIn writes the user and
 * playlist before launch() builds MainActivity. settle() pumps the main looper until the wanted
 * route shows, and screen() reduces the Compose tree to one route-and-bar line that the tests
 * compare.
 */
package by.dramelio.player.iptv

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.standin.ComposeStandin
import androidx.compose.runtime.standin.ComposeStandin.nodes
import app.banner.BannerController
import app.banner.BannerPlacement
import app.banner.BottomBarBannerController
import app.banner.FullscreenBannerController
import app.billing.reducers.FontLoader
import appconfig.AppConfig
import by.dramelio.player.iptv.feature.playlist.domain.model.FirebasePlaylist
import by.dramelio.player.iptv.feature.toggle.items.Advertisement
import com.firebase.ui.auth.KickoffActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.sun.net.httpserver.HttpServer
import featuretoggle.FeatureToggle
import featuretoggle.FeatureToggleKey
import featuretoggle.FeatureToggleRegistry
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.error.InstanceCreationException
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import store.ProVersionStore
import tracking.TrackingSettings
import tracking.PurchaseTracker

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /** Serves the playlist (two groups) once [release] is open, so a test sees the start while it loads. */
    private val release = CountDownLatch(1)
    /**
     * Bound to loopback on a free port. The handler waits up to 10 s on release, then sends the
     * two-group M3U with its byte length.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/list.m3u") { exchange ->
            release.await(10, TimeUnit.SECONDS)
            val body = ("#EXTM3U\n#EXTINF:-1 group-title=\"News\",BBC\nhttp://stream.example/bbc\n" +
                "#EXTINF:-1 group-title=\"Sport\",ESPN\nhttp://stream.example/espn\n").toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    @After
    fun stop() {
        // Counted down first, so a handler still waiting on release returns before the server
        // stops.
        release.countDown()
        server.stop(0)
        FirebaseRemoteConfig.getInstance().values.clear()
        FirebaseAuth.getInstance().signOut()
        FirebaseFirestore.getInstance().clear()
        stopKoin()
    }

    /** Signs [uid] in, with one playlist (served by [server]) when [withPlaylist]. */
    private fun signIn(uid: String, withPlaylist: Boolean) = runBlocking {
        FirebaseAuth.getInstance().signIn(FirebaseUser(uid, "Ann"))
        // Without a playlist the user has no TV groups.
        if (!withPlaylist) return@runBlocking
        val url = "http://127.0.0.1:${server.address.port}/list.m3u"
        // The playlist lives in the user's own playlists_<uid> collection; await makes the write
        // finish before the activity starts.
        FirebaseFirestore.getInstance().collection("playlists_$uid").document("p1")
            .set(FirebasePlaylist(playlistId = "p1", name = "Mine", downloadGlobalUrl = url)).await()
    }

    /** Starts MainActivity (with a VIEW [link] if given) and lets the app settle. */
    private fun launch(link: String? = null): ActivityController<MainActivity> {
        // No link gives a null intent, so Robolectric uses its default launch intent.
        val intent = link?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)) }
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { settle() }
    }

    /** Lets the main looper and background work run a while (0.3 s), and then on until [route] shows (at most 5 s). */
    private fun settle(route: String? = null) = repeat(500) { round ->
        ShadowLooper.idleMainLooper()
        // repeat is inline, so this return leaves settle. Nothing returns before round 30, about
        // 0.3 s at 10 ms a round; after that, the first word of screen() must equal route. If
        // nothing matches in 500 rounds (about 5 s), settle just ends, and the caller's assert
        // reports the wrong screen.
        if (round >= 30 && (route == null || screen().substringBefore(' ') == route)) return
        Thread.sleep(10)
    }

    /** The route the nav host shows (its node is tagged with it) and the bottom bar items, the selected one marked. */
    private fun screen(): String {
        val shown = nodes()
        // The route is the tag of the first Box that has one. The bar items follow, with the
        // selected one in brackets, as in "profile Channels [Profile]". With no bar only the route
        // is left, as in "auth".
        val route = shown.firstOrNull { it.kind == "Box" && it.testTag != null }?.testTag
        val bar = shown.filter { it.kind == "NavItem" }.map { if (it.selected == true) "[${it.contentDescription}]" else it.contentDescription }
        return (listOf(route) + bar).joinToString(" ")
    }

    @Test
    fun signedOutTheAppOpensTheSignIn() {
        val activity = launch().get()
        assertEquals("auth", screen())
        // Signed out, the app starts FirebaseUI's KickoffActivity for a result.
        assertEquals(KickoffActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component?.className)
    }

    @Test
    fun withTvGroupsTheChannelsShowWithTheBarWhichSwitchesScreensAndBackReturns() {
        signIn("u1", withPlaylist = true)
        val activity = launch().get()
        // While the TV groups load, the splash shows.
        assertEquals("Image image=lottie 196x196 1999 ms at 100%", ComposeStandin.dump().lines()[1].trim())
        release.countDown()
        settle("channels")
        assertEquals("channels [Channels] Profile", screen())
        ComposeStandin.click("Profile")
        settle("profile")
        assertEquals("profile Channels [Profile]", screen())
        ComposeStandin.click("Channels")
        settle("channels")
        assertEquals("channels [Channels] Profile", screen())
        // Back from Channels returns to Profile, the screen opened before it.
        activity.onBackPressedDispatcher.onBackPressed()
        settle("profile")
        assertEquals("profile Channels [Profile]", screen())
        // Each bar item opens its screen as the root, so back from the first one leaves the app.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutTvGroupsTheAppStartsEmptyAtTheProfile() {
        signIn("u2", withPlaylist = false)
        launch()
        // With no playlist, the profile route shows with no bar items at all.
        assertEquals("profile", screen())
    }

    @Test
    fun aViewDeepLinkOpensItsRouteWithItsArguments() {
        signIn("u3", withPlaylist = true)
        // The playlist is served at once here, so each launch can settle on its route.
        release.countDown()
        launch("https://media.example/profile")
        settle("profile")
        assertEquals("profile Channels [Profile]", screen())
        ComposeStandin.reset()
        // A missing url becomes "": the link import opens with an empty URL.
        launch("https://app.example/upload_playlist?mode=playlist_url")
        settle("upload_playlist?mode={mode}&url={url}")
        assertEquals("upload_playlist?mode={mode}&url={url} Channels Profile", screen())
        assertEquals("", ComposeStandin.find("Playlist URL")!!.value)
        ComposeStandin.reset()
        // The edit route opens the editor of the playlist its argument names.
        launch("https://app.example/edit_playlist?playlistId=p1")
        settle("edit_playlist?playlistId={playlistId}")
        assertEquals("edit_playlist?playlistId={playlistId} Channels Profile", screen())
        // "Mine" is the name of playlist p1 as written by signIn, so the editor loaded it by its
        // id.
        assertEquals("Mine", ComposeStandin.find("Playlist name")!!.value)
        ComposeStandin.reset()
        // A missing mode becomes "" too, which names no import source.
        val noMode = assertThrows(InstanceCreationException::class.java) { launch("https://app.example/upload_playlist") }
        // The failure surfaces from Koin's instance creation and wraps a NoSuchElementException.
        assertTrue(noMode.cause is NoSuchElementException)
        ComposeStandin.reset()
        // A missing playlist id is rejected before the edit screen shows.
        assertEquals(
            "Required value was null.",
            assertThrows(IllegalArgumentException::class.java) { launch("https://app.example/edit_playlist") }.message,
        )
    }

    @Test
    fun startResolvesFeatureTogglesFromTheDefaultConfig() {
        // Robolectric starts the app's own application class, so the checks below read what its
        // startup left behind, such as the one-hour (3600 s) minimum fetch interval.
        assertTrue(RuntimeEnvironment.getApplication() is IPTVPlayerApplication)
        assertTrue(FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled)
        assertEquals(3600L, FirebaseRemoteConfig.getInstance().settings.minimumFetchIntervalInSeconds)
        // The built-in value is off; the app's default config xml turns it on.
        assertEquals(
            Advertisement(true, Advertisement.Type.AD_MOB),
            AppConfig.featureToggleRegistry.getFeature(Advertisement::class),
        )
        // Tracking ends up initialized with a saved value of true, and the purchase tracker is
        // fully set up.
        assertTrue(TrackingSettings.initialized.get())
        assertEquals(true, TrackingSettings.saved?.value)
        assertTrue(PurchaseTracker.fullyInitialized)
    }

    @Test
    fun remoteValueWinsAndBadRemoteValueFallsBackToDefault() {
        val reader = ProVersionStore.reader!!
        val builtIn = Advertisement(false, Advertisement.Type.AD_MOB)
        val remote = FirebaseRemoteConfig.getInstance().values
        // A parseable remote value wins even over the argument: resolve with (true, AD_MOB) gives
        // the remote (false, AD_MOB).
        remote["advertisement"] = """{"enabled":false,"type":"AD_MOB"}"""
        assertEquals(builtIn, reader.resolve(Advertisement(true, Advertisement.Type.AD_MOB)))
        // A remote value the reader rejects is ignored. resolve with (false, AD_MOB) gives (true,
        // AD_MOB), which is neither the remote value nor the argument but the default config value
        // checked in startResolves.
        remote["advertisement"] = """{"enabled":true,"type":"BANNER"}"""
        assertEquals(Advertisement(true, Advertisement.Type.AD_MOB), reader.resolve(builtIn))
    }

    @Test
    fun registryChecksItsState() {
        val unknown = object : FeatureToggle {
            override val toggleKey = FeatureToggleKey("unknown")
        }
        // A toggle whose key no config holds resolves to null.
        assertNull(ProVersionStore.reader!!.resolve(unknown))
        val registry = FeatureToggleRegistry()
        assertEquals(
            "Features have to be initialized before use",
            assertThrows(IllegalArgumentException::class.java) { registry.getFeature(Advertisement::class) }.message,
        )
        // Once past the initialized check, a class that was never registered fails with its own
        // message.
        registry.initialized = true
        assertEquals(
            "Feature ${unknown::class} isn't registered",
            assertThrows(IllegalArgumentException::class.java) { registry.getFeature(unknown::class) }.message,
        )
        val container = FontLoader.container
        // Clearing the shared container makes the constructor reject it. finally restores it even
        // when the assert fails, so the check below still sees it.
        FontLoader.container = null
        try {
            assertEquals(
                "Feature toggle container must be initialized before usage.",
                assertThrows(IllegalArgumentException::class.java) { FeatureToggleRegistry() }.message,
            )
        } finally {
            FontLoader.container = container
        }
        // The loader and the app config share one container instance.
        assertSame(AppConfig.container, FontLoader.container)
    }

    @Test
    fun bannerControllersAreChosenByPlacement() {
        val koin = GlobalContext.get()
        // Koin holds one BannerController per placement qualifier, each of its own type.
        assertTrue(koin.get<BannerController>(named(BannerPlacement.BOTTOM_BAR_BANNER)) is BottomBarBannerController)
        assertTrue(koin.get<BannerController>(named(BannerPlacement.FULLSCREEN_BANNER)) is FullscreenBannerController)
    }
}
