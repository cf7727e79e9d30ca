/*
 * Drives the player screen and its playback service under Robolectric. Before each test a
 * PlayerService is created, and its media session's player is the player the assertions inspect.
 * PlayerView is composed in a fresh activity, and its overlay controls are found and clicked by
 * content description through ComposeStandin. Timed behaviour is advanced explicitly with
 * ShadowLooper, so the hide timer, double-tap timeout and effects run in a known order. @After
 * resets ComposeStandin, destroys the service and stops Koin, so no composed nodes, session or
 * Koin context outlive a test.
 */
package playerui

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.media.AudioManager
import android.net.Uri
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.KeyEvent
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.standin.ComposeStandin
import androidx.media3.common.MediaItem
import app.channels.ScreenMode
import app.playback.PlaybackStatus
import app.player.PlaybackConfig
import app.playlist.screen.FullscreenSwitchAction
import app.player2.FullscreenState
import app.player2.PlayerHost
import app.player2.PlaylistButtonState
import app.player2.VideoPlayerOverlay
import by.dramelio.player.iptv.feature.player.PlayerService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowLooper
import r4.PlaybackException
import r4.Timeline
import r4.VideoSize
import util.KeepScreenOn
import y4.PlayerImpl
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.seconds

@RunWith(RobolectricTestRunner::class)
class PlayerViewTest {
    /**
     * A loopback URL that the first test expects back as media id, URI and cache key, so those
     * assertions all compare against this one string.
     */
    private val url = "http://127.0.0.1/live/one.m3u8"
    private lateinit var service: ServiceController<PlayerService>
    /**
     * This is a getter, so every read asks the current Koin context, not one captured earlier.
     */
    private val host: PlayerHost get() = GlobalContext.get().get()
    /**
     * Also a getter: it reads the session's player on each access and casts it to PlayerImpl. It
     * throws if the service has no session.
     */
    private val player: PlayerImpl get() = service.get().mediaSession!!.player as PlayerImpl
    /**
     * The screen's callbacks append their names here, so tests can assert which buttons fired and
     * in what order.
     */
    private val calls = ArrayList<String>()

    @Before
    fun start() {
        // The service is only created here, not started. The media-button test sends its start
        // commands explicitly.
        service = Robolectric.buildService(PlayerService::class.java).create()
    }

    @After
    fun stop() {
        ComposeStandin.reset()
        service.destroy()
        stopKoin()
    }

    /** The player screen for one channel in an activity, as the channels screen shows it. */
    private fun show(
        playlistButton: PlaylistButtonState? = null,
        showControls: Boolean = true,
    ): ActivityController<ComponentActivity> {
        // setup() takes the activity to resumed before the content is set.
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent {
            PlayerView(
                modifier = androidx.compose.ui.Modifier,
                name = "One",
                playlistUri = Uri.parse(url),
                iconUri = null,
                showControls = showControls,
                playlistButton = playlistButton,
                castButton = null,
                closeButton = FullscreenState.FULLSCREEN,
                onPlaylistSwitch = { calls += "playlist" },
                onCastSwitch = { calls += "cast" },
                onClose = { calls += "close" },
                onFullscreenSwitch = { calls += "fullscreen" },
            )
        }
        // One looper pass runs the composition and its effects. The first test relies on this: the
        // player already has its media item when show returns.
        ShadowLooper.idleMainLooper()
        return controller
    }

    /**
     * single fails unless exactly one node with this description is an Icon. That picks the icon
     * when a button and its icon share a description, and returns its image name.
     */
    private fun icon(description: String) = ComposeStandin.findAll(description).single { it.kind == "Icon" }.image

    @Test
    fun aShownChannelPlaysItsUrlAsTheMediaItem() {
        show()
        // The channel URL must appear as media id, as the URI of the local configuration and as
        // the custom cache key, and the channel name as the title.
        val item = player.currentMediaItem!!
        assertEquals(url, item.mediaId)
        assertEquals(Uri.parse(url), item.localConfiguration!!.uri)
        assertEquals(url, item.localConfiguration!!.customCacheKey)
        assertEquals("One", item.mediaMetadata.title)
        assertTrue(player.isPlaying)
        // The host's listener has to report PLAYING once the player actually plays.
        assertEquals(PlaybackStatus.PLAYING, host.listener.publicState.value)
        // The channels screen keeps the screen on while a channel plays.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // This is Compose state, so setting it to false below recomposes KeepScreenOn.
        var playing by mutableStateOf(true)
        activity.setContent { KeepScreenOn(playing) }
        ShadowLooper.idleMainLooper()
        val keepOn = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        // Masking with the flag checks only the keep-screen-on bit among the window's flags.
        assertEquals(keepOn, activity.window.attributes.flags and keepOn)
        playing = false
        ShadowLooper.idleMainLooper()
        assertEquals(0, activity.window.attributes.flags and keepOn)
        // The service starts with the screen's view model.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(PlayerService::class.java.name, started.component!!.className)
    }

    @Test
    fun theOverlayHidesAfterThreeSecondsAndATapShowsIt() {
        show()
        assertNotNull(ComposeStandin.find("Close button"))
        // Advancing exactly three seconds is enough for the overlay's default hide delay to
        // elapse, so the close button's node is gone.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertNull(ComposeStandin.find("Close button"))
        // A tap on the picture lands on the overlay's box.
        ComposeStandin.click("PlayerView")
        ShadowLooper.idleMainLooper()
        assertNotNull(ComposeStandin.find("Close button"))
        // The timer counts from the tap, so another three seconds hide the overlay again.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertNull(ComposeStandin.find("Close button"))
    }

    @Test
    fun aTapRestartsTheHideTimerAndAGivenDelayIsKept() {
        show()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        // The tap comes at 2 s. One second later (3 s in all) the overlay still shows, and it
        // hides at 5 s in all. Without the restart it would have hidden at the 3 s mark.
        ComposeStandin.click("PlayerView")
        // One second after the tap the overlay still shows; it hides three seconds after the tap.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertNotNull(ComposeStandin.find("Close button"))
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertNull(ComposeStandin.find("Close button"))
        // An overlay given a five-second delay still shows after three.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { VideoPlayerOverlay(androidx.compose.ui.Modifier, hideDelay = 5.seconds, playlistButtonState = null) }
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertNotNull(ComposeStandin.find("Close button"))
    }

    @Test
    fun muteCloseAndRetry() {
        show()
        ComposeStandin.click("Mute sound button")
        ShadowLooper.idleMainLooper()
        // Muting sets the volume to exactly 0f and swaps the button's icon to the volume-off
        // drawable.
        assertEquals(0f, player.getVolume())
        assertEquals("baseline_volume_off_24", icon("Mute sound button"))
        ComposeStandin.click("Mute sound button")
        ShadowLooper.idleMainLooper()
        // A second click brings the volume back to 1f.
        assertEquals(1f, player.getVolume())

        // The error is fed straight into the host's listener, which puts the screen into its error
        // state with a retry button.
        host.listener.onPlayerError(PlaybackException("no stream", null, 2001))
        ShadowLooper.idleMainLooper()
        ComposeStandin.click("On retry")
        ShadowLooper.idleMainLooper()
        // Retry brings the status back to PLAYING, and the retry button disappears with the error.
        assertEquals(PlaybackStatus.PLAYING, host.listener.publicState.value)
        assertNull(ComposeStandin.find("On retry"))

        ComposeStandin.click("Close button")
        // Close stops playback and fires only the close callback, so calls holds exactly one
        // entry.
        assertFalse(player.isPlaying)
        assertEquals(listOf("close"), calls)
    }

    @Test
    fun fullscreenButtonsFollowTheirStates() {
        show(playlistButton = PlaylistButtonState.SELECTED)
        // With a playlist button there is no close button in its place, and no cast state hides cast.
        assertNull(ComposeStandin.find("Close button"))
        assertNull(ComposeStandin.find("Cast button"))
        // SELECTED shows the playlist-remove icon.
        assertEquals("baseline_playlist_remove_24", icon("Playlist button"))
        ComposeStandin.click("Playlist button")
        ComposeStandin.click("Fullscreen button")
        // No looper pass is needed between the clicks: the callbacks have run by the time of this
        // check, in click order.
        assertEquals(listOf("playlist", "fullscreen"), calls)
    }

    @Test
    fun theFullscreenSwitchTurnsTheScreenBothWays() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val fullscreen = WindowManager.LayoutParams.FLAG_FULLSCREEN
        // From PORTRAIT the switch requests landscape and sets FLAG_FULLSCREEN. From LANDSCAPE it
        // requests portrait and clears that flag again.
        FullscreenSwitchAction(ScreenMode.PORTRAIT, activity, 0).invoke()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
        assertEquals(fullscreen, activity.window.attributes.flags and fullscreen)
        FullscreenSwitchAction(ScreenMode.LANDSCAPE, activity, 1).invoke()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
        assertEquals(0, activity.window.attributes.flags and fullscreen)
    }

    @Test
    fun pictureInPictureIsEnteredOnLeavingAndItsExitPauses() {
        val controller = show(showControls = false)
        val activity = controller.get()
        // PlayerEffects becomes the activity's content before the user leaves.
        activity.setContent { PlayerEffects() }
        ShadowLooper.idleMainLooper()
        // userLeaving delivers the leave hint, and after it the activity must be in
        // picture-in-picture.
        controller.userLeaving()
        assertTrue(activity.isInPictureInPictureMode)
        // Leaving PiP while the player is shown pauses it.
        activity.setContent {
            PlayerView(
                androidx.compose.ui.Modifier, "One", Uri.parse(url), null, false, null, null,
                FullscreenState.NORMAL, {}, {}, {}, {},
            )
        }
        ShadowLooper.idleMainLooper()
        // The player must be playing before the PiP change, or the pause checked below would prove
        // nothing.
        assertTrue(player.isPlaying)
        // The callback is called directly with false to model leaving picture-in-picture.
        activity.onPictureInPictureModeChanged(false, Configuration())
        assertFalse(player.isPlaying)
    }

    @Test
    fun anyAudioFocusLossMutesAndAGainRestores() {
        // The shadow AudioManager keeps the last focus request, so this is the listener registered
        // during setup. The test drives it by hand.
        val focus = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE) as AudioManager)
            .lastAudioFocusRequest.listener
        // Even a loss that allows ducking mutes completely to 0f, not a lower volume.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK)
        assertEquals(0f, player.getVolume())
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN)
        assertEquals(1f, player.getVolume())
        player.setVolume(0f)
        // The volume was set to 0 first, so this checks that a value other than a gain leaves it
        // at 0 and does not restore it.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_REQUEST_FAILED)
        assertEquals(0f, player.getVolume())
    }

    @Test
    fun mediaButtonsReachThePlayer() {
        // The item is set through the host's player, without composing the screen. The next line
        // shows it starts playing at once.
        host.player.value!!.setMediaItem(MediaItem.Builder().setUri(Uri.parse(url)).setMediaId(url).build())
        assertTrue(player.isPlaying)
        // A first start command without an intent, start id 1. The media button follows as start
        // id 2.
        service.startCommand(0, 1)
        val button = Intent(Intent.ACTION_MEDIA_BUTTON)
            .putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE))
        service.withIntent(button).startCommand(0, 2)
        // The session tells a single press from a double one once the double-tap time has passed.
        ShadowLooper.idleMainLooper(android.view.ViewConfiguration.getDoubleTapTimeout().toLong(), TimeUnit.MILLISECONDS)
        // Play/pause on a playing player pauses it once the single press is recognised.
        assertFalse(player.isPlaying)
    }

    /** What the app's media session keeps for its controllers (the support library's session state). */
    private fun published(field: String): Any? {
        // Reaches through the session's legacy stub to the support library's MediaSessionCompat.
        val compat = service.get().mediaSession!!.impl.legacyStub.sessionCompat.mediaSession
        // mImpl is private, so reflection with isAccessible set reads the implementation object.
        val impl = MediaSessionCompat::class.java.getDeclaredField("mImpl").apply { isAccessible = true }.get(compat)
        // The field may be declared on a superclass of the implementation, so the class chain is
        // walked upward until a class declares it. first throws if none does.
        val owner = generateSequence<Class<*>>(impl.javaClass) { it.superclass }.first { c -> c.declaredFields.any { it.name == field } }
        return owner.getDeclaredField(field).apply { isAccessible = true }.get(impl)
    }

    @Test
    fun theSessionPublishesThePlayingChannelAndItsNotification() {
        show()
        val metadata = published("mMetadata") as MediaMetadataCompat
        // Media id and title come from the URL and the name the screen was given.
        assertEquals(url, metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID))
        assertEquals("One", metadata.getText(MediaMetadataCompat.METADATA_KEY_TITLE).toString())
        val queue = published("mQueue") as List<*>
        // The queue holds exactly one item, the playing channel.
        assertEquals(url, (queue.single() as MediaSessionCompat.QueueItem).description.mediaId)
        // Metadata is published again only when it changes: pausing keeps the same object.
        player.pause()
        assertSame(metadata, published("mMetadata"))
        // The playback state, unlike the metadata, is published again and now reads paused.
        assertEquals(PlaybackStateCompat.STATE_PAUSED, (published("mPlaybackState") as PlaybackStateCompat).state)
        // Repeat and shuffle modes reach the session's controllers.
        player.setRepeatMode(app.player.PlaybackConfig.REPEAT_MODE_ALL)
        player.setShuffleModeEnabled(true)
        val controller = service.get().mediaSession!!.impl.legacyStub.sessionCompat.mediaSession.controller
        // The app's repeat-all constant maps to the compat REPEAT_MODE_ALL, and shuffle set to
        // true maps to SHUFFLE_MODE_ALL.
        assertEquals(PlaybackStateCompat.REPEAT_MODE_ALL, controller.repeatMode)
        assertEquals(PlaybackStateCompat.SHUFFLE_MODE_ALL, controller.shuffleMode)
        // The media notification shows the channel with the session's token.
        val notification = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
            .allNotifications.single()
        // There must be exactly one notification, titled with the channel name.
        assertEquals("One", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertNotNull(notification.extras.getParcelable<android.media.session.MediaSession.Token>(Notification.EXTRA_MEDIA_SESSION))
        // A MEDIA_BUTTON broadcast reaches the player through the session.
        player.play()
        RuntimeEnvironment.getApplication().sendBroadcast(
            Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PAUSE))
        )
        ShadowLooper.idleMainLooper()
        assertFalse(player.isPlaying)
        // Releasing the session drops its notification.
        service.get().mediaSession!!.release()
        // After release no notification remains, not merely an updated one.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
    }

    /**
     * Checks navigation and seeking across three live items against the rules stated in the
     * comments inside.
     */
    @Test
    fun seekingOnTheAppsPlayerFollowsBasePlayer() {
        // Three items whose URIs append 1, 2 and 3 to the URL and whose ids are "1", "2" and "3".
        val items = (1..3).map { MediaItem.Builder().setUri(Uri.parse("$url$it")).setMediaId("$it").build() }
        player.X(items)
        player.a()
        // Next moves on; at the last live item, with repeat off, it goes back to the live edge.
        player.R()
        assertEquals(1, player.K())
        player.l(2, 7000L)
        assertFalse(player.G())
        player.R()
        assertEquals(2, player.K())
        assertEquals(0L, player.Y())
        // Repeat-all wraps; repeat-one navigates as repeat-off.
        player.f(PlaybackConfig.REPEAT_MODE_ALL)
        player.R()
        assertEquals(0, player.K())
        player.f(PlaybackConfig.REPEAT_MODE_ONE)
        assertFalse(player.w())
        // Previous goes back only within the first 3 s, else the item starts again.
        player.f(PlaybackConfig.REPEAT_MODE_OFF)
        player.l(1, 2500L)
        player.z()
        assertEquals(0, player.K())
        player.l(1, 4000L)
        player.z()
        assertEquals(1, player.K())
        assertEquals(0L, player.Y())
        // Forward and back by the increments (15 s, 5 s), never before 0; no duration caps a live item.
        player.c(5000L)
        player.S()
        assertEquals(20000L, player.Y())
        player.U()
        assertEquals(15000L, player.Y())
        player.c(3000L)
        player.U()
        assertEquals(0L, player.Y())
    }

    @Test
    fun statusFollowsThePlayer() {
        // A fresh listener, not the host's, so its status starts at LOADING and no player events
        // reach it except the ones sent below.
        val listener = app.player2.DefaultPlayerListener()
        val status = listener.publicState
        assertEquals(PlaybackStatus.LOADING, status.value)
        listener.onIsPlayingChanged(true)
        assertEquals(PlaybackStatus.PLAYING, status.value)
        // Pausing keeps PLAYING; a timeline change for another reason keeps the status.
        listener.onIsPlayingChanged(false)
        listener.onTimelineChanged(Timeline(emptyList()), 1)
        listener.onIsLoadingChanged(false)
        assertEquals(PlaybackStatus.PLAYING, status.value)
        listener.onPlayerError(PlaybackException("x", null, 2001))
        assertEquals(PlaybackStatus.ERROR, status.value)
        listener.onPlayerErrorChanged(null)
        listener.onVideoSizeChanged(VideoSize(0, 720))
        // Clearing the error and reporting a video size with nonzero height both leave the status
        // at ERROR.
        assertEquals(PlaybackStatus.ERROR, status.value)
        listener.onVideoSizeChanged(VideoSize(0, 0))
        // A 0 by 0 video size turns the status into STOPPED.
        assertEquals(PlaybackStatus.STOPPED, status.value)
        listener.onTimelineChanged(Timeline(emptyList()), 0)
        // A timeline change with reason 0 resets the status to LOADING, unlike the reason 1 change
        // above, which kept it.
        assertEquals(PlaybackStatus.LOADING, status.value)
    }
}
