// Stand-in for navigation-compose's rememberNavController (navigation-compose is not served): a real
// NavHostController (navigation-runtime 2.7.7, under the app's shrunk name) with the composable navigator.
package androidx.navigation.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import app.navcompose.NavigatorHolder
import app.navigation.f0_2

/** The controller of this composition, made once with the activity as its context. */
@Composable
fun rememberNavController(vararg navigators: Navigator<out NavDestination>): f0_2 {
    val context = LocalContext.current
    return remember { f0_2(context).apply { navigatorProvider.addNavigator(NavigatorHolder()) } }
        .apply { navigators.forEach { navigatorProvider.addNavigator(it) } }
}
