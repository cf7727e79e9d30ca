/*
 * Holds every NavHost argument, so the restart scope can call NavHost again with the same
 * controller, flags, destinations and change mask.
 */
package navigation

import app.navigation.NavController

import androidx.compose.runtime.Composer
import m0.p_2

// Restarts NavHost when its scope is recomposed.
class NavHostRecompose(
    val navController: NavController,
    val showNavBar: Boolean,
    val animated: Boolean,
    val destinations: Set<BottomBarItem>,
    val changed: Int,
) : (Composer, Int) -> Unit {

    /**
     * The force argument is unused; the stored mask has its lowest bit set before it goes through
     * p_2.R.
     */
    override operator fun invoke(composer: Composer, force: Int) {
        NavHost(navController, showNavBar, animated, destinations, composer, p_2.R(changed or 1))
    }
}
