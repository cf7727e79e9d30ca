// Stand-in for Media3's NetworkTypeObserver and its 5G display-info callback (Media3 1.4.0 is not served) under renamed names.
package app.util

import android.os.Build
import android.telephony.TelephonyCallback
import android.telephony.TelephonyDisplayInfo

/** The device's network type (C.NETWORK_TYPE_*), told to each listener when it changes. */
class NetworkMonitor {
    @JvmField
    var networkType = 0

    @JvmField
    val listeners = ArrayList<(Int) -> Unit>()

    companion object {
        @JvmStatic
        fun notifyNetworkType(networkType: Int, monitor: NetworkMonitor) {
            if (monitor.networkType == networkType) return
            monitor.networkType = networkType
            monitor.listeners.toList().forEach { it(networkType) }
        }
    }
}

/** A 4G connection that shows as 5G (NSA or advanced) is 5G NSA (10); otherwise 4G (5). */
class SignalCallback(private val monitor: NetworkMonitor) : TelephonyCallback(), TelephonyCallback.DisplayInfoListener {
    override fun onDisplayInfoChanged(info: TelephonyDisplayInfo) {
        val type = info.overrideNetworkType
        // NR_NSA_MMWAVE counts as 4G here, unlike Media3, which reports it as 5G NSA too.
        val is5gNsa = type == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA || type == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED
        NetworkMonitor.notifyNetworkType(if (is5gNsa) 10 else 5, monitor)
    }
}
