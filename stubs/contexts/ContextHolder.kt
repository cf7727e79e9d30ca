// Stand-in for Koin-android's context holder (org.koin.android.ext.koin, K; outside code that can't be had here).
package contexts

import android.content.Context

/** Holds a [context]; [kind] is the merged-class selector. */
class ContextHolder(@JvmField val context: Context, @JvmField val kind: Int)
