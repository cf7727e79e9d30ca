// Stand-in for Glide's DefaultConnectivityMonitor (outside code) under a renamed name: whether the device is online, and who restarts requests when it comes back.
package app.connectivity

import android.content.Context
import android.net.ConnectivityManager

class ConnectivityMonitor(@JvmField val listener: Listener) {
    @JvmField
    var connected = false

    /** [primary] restarts the requests, under the lock of [secondary]. */
    class Listener(@JvmField val primary: Any, @JvmField val secondary: Any)

    companion object {
        @Suppress("DEPRECATION")
        @JvmStatic
        fun isConnected(context: Context?): Boolean {
            // A null context or service counts as online here, where Glide's null check throws.
            val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return true
            return try {
                manager.activeNetworkInfo?.isConnected == true
            } catch (e: RuntimeException) {
                true
            }
        }
    }
}
