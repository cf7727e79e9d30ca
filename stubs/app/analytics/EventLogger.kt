// Stand-in for the Facebook SDK's app events logger (AppEventsLoggerImpl; an analytics SDK the project cannot use): records the events it is given.
package app.analytics

import android.content.Context
import android.os.Bundle

class EventLogger(context: Context?, applicationId: String?) {
    fun logEvent(eventName: String, valueToSum: Double?, parameters: Bundle?, isImplicitlyLogged: Boolean, sessionId: Long) {
        // Only stored here; the real logger sends events onward.
        logged += eventName to parameters
    }

    companion object {
        /** Every event logged, with its parameters. */
        @JvmField
        val logged = ArrayList<Pair<String, Bundle?>>()
    }
}
