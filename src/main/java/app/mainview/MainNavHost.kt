/*
 * Picks one of three route objects from the start destination and hands it, with the controller
 * and the scaffold's padding, to CoreHelpers.showNavigation, which builds the graph. The mapping
 * runs again whenever this composable runs.
 */
package app.mainview

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.nav.core.Destination
import app.nav.main.AuthDestination
import app.nav.main.EmptyDestination
import app.nav.main.MainDestination
import app.nav.routes.AuthRoute
import app.nav.routes.ChannelsRoute
import app.nav.routes.ProfileRoute
import app.navigation.NavController
import app.support.CoreHelpers

/**
 * The app's nav graph inside the scaffold's [padding], starting at sign-in, at the channels, or,
 * with no TV groups yet, at the profile, where playlists are added.
 */
@Composable
fun MainNavHost(navController: NavController, startDestination: Destination, padding: PaddingValues) {
    // Destination is abstract rather than sealed, so the when needs an else branch. Any other
    // subclass throws IllegalArgumentException.
    val start = when (startDestination) {
        AuthDestination -> AuthRoute.INSTANCE
        MainDestination -> ChannelsRoute.INSTANCE
        EmptyDestination -> ProfileRoute.INSTANCE
        else -> throw IllegalArgumentException("Unknown start destination $startDestination")
    }
    // The composer and a changed-flags value of 0 are passed to CoreHelpers.showNavigation as
    // explicit arguments.
    CoreHelpers.showNavigation(Modifier.padding(padding), navController, start, currentComposer, 0)
}
