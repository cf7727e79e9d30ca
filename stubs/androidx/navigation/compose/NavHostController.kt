// Stand-in for navigation-compose's rememberNavController (navigation-compose is not served): a real
// NavHostController (navigation-runtime 2.7.7, under the app's shrunk name) with the composable navigator.
package androidx.navigation.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import app.navcompose.NavigatorHolder
import app.navigation.NavController

/** The controller of this composition, made once with the activity as its context. */
@Composable
fun rememberNavController(vararg navigators: Navigator<out NavDestination>): NavController {
    val context = LocalContext.current
    // Plain remember: the back stack is not saved across recreation, unlike navigation-compose.
    return remember { NavController(context).apply { navigatorProvider.addNavigator(NavigatorHolder()) } }
        .apply { navigators.forEach { navigatorProvider.addNavigator(it) } }
}
