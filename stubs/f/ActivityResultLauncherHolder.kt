// Stand-in for activity-compose's ActivityResultLauncherHolder (over the real androidx.activity).
package f

import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityOptionsCompat

/** Holds the launcher registered for a composable ([a]) while it is registered. */
class ActivityResultLauncherHolder {

    @JvmField
    var a: ActivityResultLauncher<Any?>? = null

    fun launch(input: Any?, options: ActivityOptionsCompat?) =
        (a ?: throw IllegalStateException("Launcher has not been initialized")).launch(input, options)

    fun unregister() = (a ?: throw IllegalStateException("Launcher has not been initialized")).unregister()
}
