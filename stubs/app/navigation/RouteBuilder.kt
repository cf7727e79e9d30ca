// Stand-in for navigation-compose's graph builder as the app fills it: the real NavGraphBuilder
// (navigation-common 2.7.7) with the list of composable destinations the app adds to.
package app.navigation

import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavigatorProvider
import app.navcompose.NavController2

class RouteBuilder(provider: NavigatorProvider, startDestination: String, route: String?) :
    NavGraphBuilder(provider, startDestination, route) {

    /** The composable destinations added so far; they go into the graph [build] makes. */
    val destinations = ArrayList<NavController2>()

    override fun build(): NavGraph = super.build().also { graph -> destinations.forEach { graph.addDestination(it.destination) } }
}
