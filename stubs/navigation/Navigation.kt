// androidx.navigation's back stack entry, graph, deep link and options builders under renamed names (the
// real navigation-common 2.7.7, and the builders the app already reads), and the graph helpers.
package navigation

import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination

typealias BackStackEntry = androidx.navigation.NavBackStackEntry

typealias NavGraph = androidx.navigation.NavGraph

typealias DeepLinkBuilder = d7.y_2

typealias NavOptionsBuilder = app.navigation.i0_2

object NavGraphs {
    /** The destination and its parents, innermost first. */
    @JvmStatic
    fun hierarchy(destination: NavDestination): Sequence<NavDestination> = destination.hierarchy

    @JvmStatic
    fun findStartDestination(graph: NavGraph): NavDestination = graph.findStartDestination()
}
