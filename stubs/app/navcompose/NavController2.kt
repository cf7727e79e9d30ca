// Stand-in for navigation-compose's composable destination as the app's graph code fills it
// (route, arguments, deep links, transitions) over the real destination (navigation-common 2.7.7).
package app.navcompose

import androidx.navigation.NavArgument
import androidx.navigation.NavDeepLink

/** A composable destination being set up; [destination] is what goes into the graph. */
class NavController2(navigator: NavigatorHolder, content: Function<*>) {

    val destination = NavigatorHolder.Destination(navigator, content)

    /** Arguments by name; each one set is added to [destination]. */
    val arguments: MutableMap<String, NavArgument> = object : LinkedHashMap<String, NavArgument>() {
        override fun put(key: String, value: NavArgument): NavArgument? =
            super.put(key, value).also { destination.addArgument(key, value) }
    }

    var enterTransition: Any? = null
    var exitTransition: Any? = null
    var popEnterTransition: Any? = null
    var popExitTransition: Any? = null

    fun setRoute(route: String) {
        destination.route = route
    }

    fun addDeepLink(link: NavDeepLink) = destination.addDeepLink(link)
}
