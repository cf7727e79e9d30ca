// Stand-in for the accessors R8 made to androidx.navigation's NavController internals (the real
// navigation-runtime 2.7.7 holds them): the back stack, the lifecycle owner and its observer, the graph.
package app.compose

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraph

/**
 * Private fields are read and written by reflection; the back stack given is the read-only
 * currentBackStack value, not the controller's own mutable deque.
 */
private fun field(name: String) = NavController::class.java.getDeclaredField(name).apply { isAccessible = true }

/** The back stack, bottom first. */
@Suppress("RestrictedApi")
internal val NavController.backQueue: List<NavBackStackEntry>
    get() = currentBackStack.value

/** The lifecycle owner the controller observes (set by setLifecycleOwner). */
internal var NavController.lifecycleOwner: LifecycleOwner?
    get() = field("lifecycleOwner").get(this) as LifecycleOwner?
    set(value) = field("lifecycleOwner").set(this, value)

/** The observer the controller adds to its owner's lifecycle. */
internal val NavController.lifecycleObserver: LifecycleObserver
    get() = field("lifecycleObserver").get(this) as LifecycleObserver

/** The controller's graph. */
internal fun NavController.graph(): NavGraph = graph
