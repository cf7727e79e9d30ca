// androidx.navigation's deep link and options builders under renamed names (the builders the app already
// reads), and the graph helpers over the real navigation-common 2.7.7.
package navigation

import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavGraph

typealias DeepLinkBuilder = d7.NavDeepLinkDslBuilder

typealias NavOptionsBuilder = app.navigation.i0_2

object NavGraphs {
    /** The destination and its parents, innermost first. */
    @JvmStatic
    fun hierarchy(destination: NavDestination): Sequence<NavDestination> = destination.hierarchy

    @JvmStatic
    fun findStartDestination(graph: NavGraph): NavDestination = graph.findStartDestination()
}
