// Stand-ins for the targets of merged (R8) runnables in app.billing.DispatchRunnable: a
// controller reset, a refresher, and a bound service's callback with its cache.
package app.callback

import android.content.Context
import android.content.ServiceConnection

interface Controller {
    fun onReset()
}

interface Refresher {
    fun refresh()
}

/** The entries a bound service keeps while connected. */
class CacheHolder {
    @JvmField
    val entries = HashMap<Any?, Any?>()
}

class ServiceCallback(@JvmField val context: Context, @JvmField var connection: ServiceConnection?) {
    @JvmField
    val cacheHolder = CacheHolder()
}
