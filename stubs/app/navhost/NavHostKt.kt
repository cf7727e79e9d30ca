// Stand-in for navigation-compose's NavHost (navigation-compose is not served): sets up the real
// NavHostController (navigation-runtime 2.7.7) and shows the top composable entry.
package app.navhost

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavHostController
import app.navcompose.NavigatorHolder
import app.navigation.RouteBuilder

object NavHostKt {

    /**
     * NavHost(navController, startDestination, modifier, contentAlignment, route, transitions...,
     * builder): the graph [builder] fills is set on the controller once per start destination and
     * route; the controller follows the activity's lifecycle, view model store and back button. The
     * top entry of the composable navigator shows (no transitions: they end at once).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun navHost(
        navController: NavHostController, startDestination: String, modifier: Modifier, contentAlignment: Any?,
        route: String?, enterTransition: Any?, exitTransition: Any?, popEnterTransition: Any?, popExitTransition: Any?,
        builder: (Any?) -> Any?, composer: Composer, changed: Int,
    ) {
        // Owners come from the first ComponentActivity the context chain reaches (first() throws
        // if none), not from composition locals as in navigation-compose's NavHost.
        val activity = generateSequence(LocalContext.current as Context?) { (it as? ContextWrapper)?.baseContext }
            .filterIsInstance<ComponentActivity>().first()
        navController.setLifecycleOwner(activity)
        navController.setViewModelStore(activity.viewModelStore)
        navController.setOnBackPressedDispatcher(activity.onBackPressedDispatcher)
        remember(navController, startDestination, route) {
            navController.graph = RouteBuilder(navController.navigatorProvider, startDestination, route).also { builder(it) }.build()
        }
        val navigator = navController.navigatorProvider.getNavigator<NavigatorHolder>(NavigatorHolder.NAME)
        val entries by navigator.backStack.collectAsState()
        val entry = entries.lastOrNull() ?: return
        // The host is recorded with its destination's route as a test tag (what is shown there).
        Box(modifier.testTag(entry.destination.route.orEmpty())) {
            // Only the view model owner is provided per entry; navigation-compose also provides
            // the entry as lifecycle and saved-state owner.
            key(entry.id) {
                // Each entry owns its view models, as in navigation-compose.
                CompositionLocalProvider(LocalViewModelStoreOwner provides entry) {
                    ((entry.destination as NavigatorHolder.Destination).content as (Any?, Any?, Any?, Any?) -> Any?)(null, entry, composer, 8)
                }
            }
        }
    }
}
