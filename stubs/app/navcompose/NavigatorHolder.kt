// Stand-in for navigation-compose's ComposeNavigator (navigation-compose is not served): a real
// Navigator (navigation-common 2.7.7) whose destinations hold composable content.
package app.navcompose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

/** Keeps the composable entries on its back stack (pushed and popped as the controller asks); the last one shows. */
@Navigator.Name(NavigatorHolder.NAME)
class NavigatorHolder : Navigator<NavigatorHolder.Destination>() {

    /** The entries of this navigator, the top one last. */
    val backStack get() = state.backStack

    override fun createDestination() = Destination(this, {})

    /** Whether the last change popped the back stack (isPop). */
    @JvmField
    val c: MutableState<Any?> = mutableStateOf(false)

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Extras?) {
        // Pushes with no transition, unlike navigation-compose's ComposeNavigator, which keeps
        // entries in transition until the host marks them complete.
        super.navigate(entries, navOptions, navigatorExtras)
        c.value = false
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        super.popBackStack(popUpTo, savedState)
        c.value = true
    }

    /** A composable destination: [content] takes (scope, back stack entry, composer, changed flags). */
    class Destination(navigator: NavigatorHolder, val content: Function<*>) : NavDestination(navigator)

    companion object {
        const val NAME = "composable"
    }
}
