/*
 * Sends MultiReceiver one intent for each role and checks what reaches each handler. The roles are
 * HDMI audio plug details, reconnecting when connectivity returns, the network type worked out
 * from the active network, a custom-tab redirect, and app-link event logging behind a toggle.
 * Robolectric shadows supply the connectivity and telephony state, and each setter call changes
 * what the next broadcast sees.
 */
package app.billing

import android.app.Application
import android.content.Intent
import android.media.AudioFormat
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.telephony.TelephonyDisplayInfo
import android.telephony.TelephonyManager
import app.analytics.EventLogger
import app.callback.Reconnector
import app.connectivity.ConnectivityMonitor
import app.sdk.Toggle
import app.util.NetworkMonitor
import com.bumptech.glide.RequestManager
import com.facebook.CustomTabActivity
import com.facebook.CustomTabMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowTelephonyManager

/** The merged system broadcast receivers, each on the intent it handles. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MultiReceiverTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, not a stored value, so the shadow is fetched again on each use.
     */
    private val connectivity get() = shadowOf(app.getSystemService(ConnectivityManager::class.java))

    @Test
    fun audioPlugBroadcastsReachTheDispatcher() {
        val events = ArrayList<IntentEvent>()
        // The dispatcher's callback collects each event, so the test can read the single one.
        MultiReceiver(Dispatcher(null, null) { events += it }, 0).onReceive(app, Intent(AudioManager.ACTION_HDMI_AUDIO_PLUG)
            .putExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, 1).putExtra(AudioManager.EXTRA_ENCODINGS, intArrayOf(AudioFormat.ENCODING_AC3))
            .putExtra(AudioManager.EXTRA_MAX_CHANNEL_COUNT, 6))
        // The AC3 encoding and six channels must come through exactly as sent.
        assertEquals(listOf(AudioFormat.ENCODING_AC3) to 6, events.single().encodings.toList() to events.single().maxChannelCount)
    }

    @Test
    fun reconnectsOnlyWhenConnectivityComesBack() {
        var reconnects = 0
        val monitor = ConnectivityMonitor(ConnectivityMonitor.Listener(object : Reconnector { override fun reconnect() { reconnects++ } }, RequestManager()))
        val receiver = MultiReceiver(monitor, 2)
        // Two broadcasts on Robolectric's default active network, then one with no network.
        // Together they may cause only one reconnect, and connected must end false.
        repeat(2) { receiver.onReceive(app, Intent(ConnectivityManager.CONNECTIVITY_ACTION)) }
        // A null active network counts as no connection.
        connectivity.setActiveNetworkInfo(null)
        receiver.onReceive(app, Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        assertEquals(1 to false, reconnects to monitor.connected)
    }

    @Test
    fun networkTypeFollowsTheActiveNetwork() {
        val monitor = NetworkMonitor()
        val receiver = MultiReceiver(monitor, 8)
        // Sets the active network, sends the broadcast, and returns the type the monitor worked
        // out from it.
        fun typeOn(type: Int, subtype: Int, connected: Boolean = true): Int {
            val state = if (connected) NetworkInfo.State.CONNECTED else NetworkInfo.State.DISCONNECTED
            connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(null, type, subtype, true, state))
            receiver.onReceive(app, Intent(ConnectivityManager.CONNECTIVITY_ACTION))
            return monitor.networkType
        }
        // The expected numbers are the monitor's own type values.
        assertEquals(2, typeOn(ConnectivityManager.TYPE_WIFI, 0))
        assertEquals(3, typeOn(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_EDGE))
        assertEquals(9, typeOn(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_NR))
        // Wi-Fi that is not connected gives 1, not the 2 of connected Wi-Fi.
        assertEquals(1, typeOn(ConnectivityManager.TYPE_WIFI, 0, connected = false))
        // 4G is 5G NSA when the telephony display info says so (API 31 and later).
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setTelephonyDisplayInfo(ShadowTelephonyManager
            .createTelephonyDisplayInfo(TelephonyManager.NETWORK_TYPE_LTE, TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA))
        // The display info is set before typeOn because the monitor works out the type when the
        // broadcast arrives.
        assertEquals(10, typeOn(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE))
    }

    @Test
    fun customTabRedirectRefreshesTheOpenerAndClosesTheTab() {
        // setup() takes the activity through to resumed, so it can start another activity.
        val opener = Robolectric.buildActivity(CustomTabMainActivity::class.java).setup().get()
        // The redirect URL under CustomTabMainActivity.f must come back in the intent the opener
        // starts.
        MultiReceiver(opener, 7).onReceive(app, Intent().putExtra(CustomTabMainActivity.f, "fbconnect://done"))
        // Reads a started intent that Robolectric recorded in place of launching it.
        val refresh = shadowOf(opener).nextStartedActivity
        // SINGLE_TOP with CLEAR_TOP brings the opener already on the stack forward instead of
        // adding a new copy.
        assertEquals(listOf(CustomTabMainActivity.B, "fbconnect://done", Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP),
            listOf(refresh.action, refresh.getStringExtra(CustomTabMainActivity.f), refresh.flags))
        val tab = Robolectric.buildActivity(CustomTabActivity::class.java).setup().get()
        // An empty intent is enough to make the tab activity finish.
        MultiReceiver(tab, 6).onReceive(app, Intent())
        assertTrue(tab.isFinishing)
    }

    @Test
    fun appLinkEventsAreLoggedWithCleanNamesOnlyWhenEnabled() {
        // The key has spaces, a dot and a "!". After trimming, the dot becomes a dash and the "!"
        // is dropped, which gives "my-key".
        val args = Bundle().apply { putString("  my.key! ", "v") }
        val intent = Intent().putExtra("event_name", "al_nav_in").putExtra("event_args", args)
        // EventLogger.logged is shared, so it is cleared before the checks.
        EventLogger.logged.clear()
        MultiReceiver(app).onReceive(app, intent)
        // With the toggle off, nothing is logged.
        assertTrue(EventLogger.logged.isEmpty())
        // try/finally turns the toggle off even if onReceive throws, so later tests start with it
        // off.
        Toggle.enabled = true
        try {
            MultiReceiver(app).onReceive(app, intent)
        } finally {
            Toggle.enabled = false
        }
        val (name, params) = EventLogger.logged.single()
        // The name gains a "bf_" prefix, and the value stays under the cleaned key.
        assertEquals(listOf("bf_al_nav_in", setOf("my-key"), "v"), listOf(name, params!!.keySet(), params.getString("my-key")))
    }
}
