// Stand-in for androidx.navigation's NavController (navigation-compose, outside code that can't be had here).
package d7

import android.content.Context
import androidx.lifecycle.Lifecycle

/** A navigation controller: its context, graph destinations, host lifecycle state and view model. */
open class NavController(@JvmField val a: Context?) {

    @JvmField
    val destinations = ArrayList<NavDestination>()

    @JvmField
    var hostLifecycleState = Lifecycle.State.INITIALIZED

    /** The view model that keeps the back stack entries' stores. */
    @JvmField
    var p: Any? = null

    /** The host lifecycle state. */
    fun g(): Lifecycle.State = hostLifecycleState

    /** The graph's destination with the route of [destination], or null. */
    fun c(destination: NavDestination): NavDestination? =
        destinations.firstOrNull { it.route == destination.route }

    /** The navigator state of this controller. */
    fun b(): NavigatorState = NavigatorState(this)

    class NavigatorState(@JvmField val h: NavController)
}
