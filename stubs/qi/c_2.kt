// Stand-in for androidx.navigation's NavBackStackEntry.Companion (navigation, outside code that can't be had here).
package qi

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle

object c_2 {

    /** A new back stack entry for [destination] with [arguments]. */
    @JvmStatic
    fun n(
        context: Context?,
        destination: d7.NavDestination,
        arguments: Bundle?,
        hostLifecycleState: Lifecycle.State,
        viewModelStoreProvider: Any?,
    ): d7.NavBackStackEntry = d7.NavBackStackEntry(destination, arguments)
}
