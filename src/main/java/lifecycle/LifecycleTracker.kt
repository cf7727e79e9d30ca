/*
 * Records the resumed activity through lifecycle callbacks, so code can reach the foreground
 * activity through the shared instance.
 */
package lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Follows the app's activities; [current] is the one in the foreground, or null.
 */
class LifecycleTracker : Application.ActivityLifecycleCallbacks {
    var current: Activity? = null
        private set

    override fun onActivityResumed(activity: Activity) {
        current = activity
    }

    override fun onActivityPaused(activity: Activity) {
        // Clears only when the paused activity is the one held, so another activity's pause never
        // drops the current one.
        if (current === activity) current = null
    }

    /**
     * Other lifecycle events leave current unchanged.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        @JvmField
        val instance = LifecycleTracker()
    }
}
