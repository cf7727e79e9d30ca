package app.navgraph

import app.navigation.NavController
import app.runtime.Composer
import app.support.CoreHelpers
import app.ui.Modifier
import destinations.ImmutableLists
import m0.updateChangedFlags

/** Reruns CoreHelpers.showNavigation (kind 0) with the arguments and changed flags it had. */
class NavigationRestart(
    private val modifier: Modifier,
    private val changed: Int,
    private val navController: NavController,
    private val startScreen: ImmutableLists,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        check(kind == 0) { "Unknown kind $kind" }
        CoreHelpers.showNavigation(modifier, navController, startScreen, composer, updateChangedFlags(changed or 1))
    }
}
