// Stand-in for navigation-compose's ComposeNavigator (navigation-compose is not served): a real
// Navigator (navigation-common 2.7.7) whose destinations hold composable content.
package app.navcompose

import androidx.navigation.NavDestination
import androidx.navigation.Navigator

/** Keeps the composable entries on its back stack (pushed and popped as the controller asks); the last one shows. */
@Navigator.Name(NavigatorHolder.NAME)
class NavigatorHolder : Navigator<NavigatorHolder.Destination>() {

    /** The entries of this navigator, the top one last. */
    val backStack get() = state.backStack

    override fun createDestination() = Destination(this, {})

    /** A composable destination: [content] takes (scope, back stack entry, composer, changed flags). */
    class Destination(navigator: NavigatorHolder, val content: Function<*>) : NavDestination(navigator)

    companion object {
        const val NAME = "composable"
    }
}
