// Stand-in for androidx.navigation's NavHostController under the name the app imports: the real one
// (navigation-runtime 2.7.7), with the members the app calls by their shrunk names.
package app.navigation

import android.content.Context
import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

open class NavController(context: Context) : NavHostController(context) {

    /** The current back stack entry (currentBackStackEntryFlow). */
    @JvmField
    val D: Flow<k> = currentBackStackEntryFlow.map { k(it) }

    /** The destination ids whose back stacks were saved, with the saved stack's id (the controller's backStackMap). */
    @Suppress("UNCHECKED_CAST")
    val m: Map<Int, String?>
        get() = androidx.navigation.NavController::class.java.getMethod("access\$getBackStackMap\$p", androidx.navigation.NavController::class.java)
            .invoke(null, this) as Map<Int, String?>

    /** navigate(route) */
    fun j(route: String) = navigate(route)

    /** navigate(route) with the options [builder] sets. */
    fun j(route: String, builder: (i0_2) -> Any?) = navigate(route, i0_2().also { builder(it) }.build())

    /** popBackStack() */
    fun k(): Boolean = popBackStack()

    /** The graph, as its start destination route [Graph.F]. */
    fun f(): Graph = Graph(graph.startDestinationRoute)

    /** addEntryToBackStack(node, args, entry, restored entries) */
    fun a(node: a0_2?, args: Bundle?, entry: k, restored: List<k>) {
        androidx.navigation.NavController::class.java.getMethod(
            "access\$addEntryToBackStack", androidx.navigation.NavController::class.java, NavDestination::class.java, Bundle::class.java,
            NavBackStackEntry::class.java, List::class.java,
        ).invoke(null, this, node?.destination ?: entry.entry.destination, args, entry.entry, restored.map { it.entry })
    }

    /** popEntryFromBackStack(entry, saveState, savedState) */
    fun m(entry: k, saveState: Boolean, savedState: ArrayDeque<Any?>) {
        androidx.navigation.NavController::class.java.getMethod(
            "access\$popEntryFromBackStack", androidx.navigation.NavController::class.java, NavBackStackEntry::class.java,
            Boolean::class.javaPrimitiveType, kotlin.collections.ArrayDeque::class.java,
        ).invoke(null, this, entry.entry, saveState, savedState)
    }

    /** A nav graph as the app reads it: its start destination route [F]. */
    class Graph(@JvmField val F: String?)

    /**
     * navigateDefault ignores the mask: navOptions passes as given and extras never, where a
     * Kotlin $default bridge nulls only the arguments whose bits are set.
     */
    companion object {
        /** navigate$default(controller, route, navOptions, navigatorExtras, mask): [defaults] & 4 leaves out the extras. */
        @JvmStatic
        fun navigateDefault(controller: NavController, route: String, navOptions: androidx.navigation.NavOptions?, defaults: Int) =
            controller.navigate(route, navOptions)
    }
}
