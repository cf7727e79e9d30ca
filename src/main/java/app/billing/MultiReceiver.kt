/*
 * Lets one receiver class serve many unrelated registrations. onReceive checks kinds 0 through 8
 * in order, casts target to the type that kind needs and returns after its branch. Any other kind,
 * including the 9 set by the Context constructor, falls through to the final branch, which turns
 * intent extras into a logged event. Kind 8 maps the active network to an integer type and reports
 * it to a NetworkMonitor. For kind 9, finalize() unregisters this receiver from the target
 * context's LocalBroadcastManager when the object is garbage collected.
 */
package app.billing

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.util.Log
import android.view.KeyEvent
import app.analytics.EventLogger
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.callback.Reconnector
import app.callback.ResultDispatcher
import app.connectivity.ConnectivityMonitor
import app.cues.CueSource
import app.playback.IntentHandler
import app.reset.Resetter
import app.sdk.Names
import app.sdk.Toggle
import app.time.Clock
import app.util.NetworkMonitor
import app.util.SignalCallback
import app.util.ThreadUtils
import com.facebook.CustomTabActivity
import com.facebook.CustomTabMainActivity
import java.util.regex.Pattern

class MultiReceiver(val target: Any?, val kind: Int) : BroadcastReceiver() {
    /**
     * The application context is stored rather than the passed one, and finalize() looks up the
     * LocalBroadcastManager with that same context.
     */
    constructor(context: Context) : this(context.getApplicationContext(), 9)

    @Throws(Throwable::class)
    fun finalize() {
        if (kind == 9) {
            LocalBroadcastManager.getInstance((target as Context)).unregisterReceiver(this)
            return
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (kind == 0) {
            // Sticky broadcasts replayed at registration are skipped, so only broadcasts sent
            // while registered become IntentEvents.
            if (!isInitialStickyBroadcast()) {
        val dispatcher = target as Dispatcher
                dispatcher.dispatch(
                    IntentEvent.from(
                        context, intent,
                        dispatcher.tag,
                        dispatcher.config
                    )
                )
            }
            return
        }
        if (kind == 1) {
            // Only MEDIA_BUTTON intents that carry an EXTRA_KEY_EVENT reach the media session. Any
            // other intent is dropped with no effect.
            if (ThreadUtils.areEqual(intent!!.action, "android.intent.action.MEDIA_BUTTON")) {
                val data = intent.data
                if (ThreadUtils.areEqual(data, data)) {
        val event = intent.getParcelableExtra<KeyEvent?>(Intent.EXTRA_KEY_EVENT)
                    if (event != null) {
                        (target as ResultDispatcher).sink.owner.session.compat!!.dispatchMediaButtonEvent(
                            event
                        )
                    }
                }
            }
            return
        }
        if (kind == 2) {
            val monitor = target as ConnectivityMonitor
            val wasConnected = monitor.connected
            monitor.connected = ConnectivityMonitor.isConnected(context)
            // Only a change of state logs or acts. A change to connected calls reconnect() while
            // holding the listener's secondary object as monitor. A change to disconnected only
            // updates the flag.
            if (wasConnected != monitor.connected) {
                if (Log.isLoggable("ConnectivityMonitor", Log.DEBUG)) {
                    Log.d("ConnectivityMonitor", "connectivity changed, isConnected: " + monitor.connected)
                }
        val listener = monitor.listener
                if (monitor.connected) {
                    synchronized(listener.secondary as com.bumptech.glide.RequestManager) { (listener.primary as Reconnector).reconnect() }
                }
            }
            return
        }
        if (kind == 3) {
            (target as CueSource).refresh()
            return
        }
        if (kind == 4) {
            // A null intent is ignored rather than handed to the handler.
            if (intent != null) {
                (target as IntentHandler).handle(intent)
            }
            return
        }
        if (kind == 5) {
            (target as Resetter).reset()
            return
        }
        if (kind == 6) {
            (target as CustomTabActivity).finish()
            return
        }
        if (kind == 7) {
        val activity = target as CustomTabMainActivity
        val mainActivity = Intent(activity, CustomTabMainActivity::class.java)
            mainActivity.action = CustomTabMainActivity.B
            mainActivity.putExtra(CustomTabMainActivity.f, intent!!.getStringExtra(CustomTabMainActivity.f))
            // SINGLE_TOP with CLEAR_TOP reuses an existing CustomTabMainActivity and removes the
            // activities above it instead of stacking a new one. The string extra is copied from
            // the received intent under the same key.
            mainActivity.addFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
            activity.startActivity(mainActivity)
            return
        }
        if (kind == 8) {
            val connectivityManager = context!!
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            var networkType = 0
            var info: NetworkInfo? = null
            // networkType stays 0 when there is no ConnectivityManager or when reading the active
            // network throws SecurityException. It becomes 1 when there is no active network or
            // that network is not connected.
            var infoAvailable = connectivityManager != null
            if (connectivityManager != null) {
                try {
                    info = connectivityManager.activeNetworkInfo
                } catch (e: SecurityException) {
                    // Without access to the network state the type stays unknown.
                    infoAvailable = false
                }
            }

            if (infoAvailable) {
                if (info != null && info.isConnected) {
                    val type = info.type
                    if (type == ConnectivityManager.TYPE_WIFI) {
                        networkType = 2
                    } else if (type == ConnectivityManager.TYPE_WIMAX) {
                        networkType = 5
                    } else if (type == ConnectivityManager.TYPE_ETHERNET) {
                        networkType = 7
                    } else if (type != ConnectivityManager.TYPE_MOBILE && type != ConnectivityManager.TYPE_MOBILE_DUN && type != ConnectivityManager.TYPE_MOBILE_HIPRI) {
                        networkType = 8
                    } else {
                        // Mobile networks are mapped by subtype. For example, subtype 1 gives 3,
                        // 13 gives 5, 18 gives 2, and an unlisted subtype such as 16 gives 6.
                        // Subtype 20 gives 9 only on API 29 or later, and 0 otherwise.
                        networkType = when (info.subtype) {
                            1, 2 -> 3
                            3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 15, 17 -> 4
                            13 -> 5
                            18 -> 2
                            20 -> if (ThreadUtils.SDK_INT >= Build.VERSION_CODES.Q) 9 else 0
                            else -> 6
                        }
                    }
                } else {
                    networkType = 1
                }
            }

            val networkMonitor = target as NetworkMonitor
            // On API 31+ a type 5 result is passed through a telephony callback instead.
            if (ThreadUtils.SDK_INT >= Build.VERSION_CODES.S && networkType == 5) {
                // On success this branch leaves reporting to SignalCallback and does not call
                // notifyNetworkType. Only a RuntimeException from the telephony calls reports 5
                // directly.
                try {
                    val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    val signalTelephonyCallback = SignalCallback(networkMonitor)
                    telephonyManager.registerTelephonyCallback(context.mainExecutor, signalTelephonyCallback)
                    telephonyManager.unregisterTelephonyCallback(signalTelephonyCallback)
                } catch (e: RuntimeException) {
                    NetworkMonitor.notifyNetworkType(5, networkMonitor)
                    return
                }
            } else {
                NetworkMonitor.notifyNetworkType(networkType, networkMonitor)
            }

            return
        }
        val logger = EventLogger(context, null)
        // A missing event_name gives "bf_null", because Kotlin concatenates a null as "null".
        val eventName = "bf_" + intent?.getStringExtra("event_name")
        val params = intent?.getBundleExtra("event_args")

        // A missing intent or missing event_args leaves formatParams empty, but the event can
        // still be logged.
        val formatParams = Bundle()
        var paramNames: Set<String>? = null
        if (params != null) {
            paramNames = params.keySet()
        }
        if (paramNames != null) {
            for (paramName in paramNames) {
        // Characters other than letters, digits, space, underscore and hyphen become '-'. Leading
        // and trailing runs of spaces and hyphens are then removed, so "  a.b! " becomes "  a-b-
        // ", then "a-b- ", then "a-b".
        var formatParamName = Pattern.compile("[^0-9a-zA-Z _-]").matcher(paramName).replaceAll("-")
                formatParamName = Pattern.compile("^[ -]*").matcher(formatParamName).replaceAll("")
                formatParamName = Pattern.compile("[ -]*$").matcher(formatParamName).replaceAll("")
                // Each value is cast to String?, so a non-string value throws ClassCastException.
                // When two keys normalise to the same name, the value put last is kept.
                formatParams.putString(formatParamName, params!!.get(paramName) as String?)
            }
        }

        val registeredNames = Names.registered
        // formatParams is always built, but the event is logged, stamped with the current Clock
        // time, only while Toggle is enabled.
        if (Toggle.isEnabled()) {
            logger.logEvent(eventName, null, formatParams, false, Clock.now())
        }
    }

    companion object {
        var instance: MultiReceiver? = null
    }
}
