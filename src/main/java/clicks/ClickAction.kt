/*
 * Runs a merged click action; only kind 1 exists, and it navigates to a bottom bar item's screen.
 */
package clicks

import app.navigation.NavController
import app.playlist.navigation.NavGraphBuilderLambda
import navigation.BottomBarItem

/**
 * The app's merged click actions. Kind 1, a bottom bar item: [controller] (the nav controller) opens the
 * screen of [item] as the new root: it pops up to the graph's start, inclusive, and keeps
 * a single copy on top (NavGraphBuilderLambda's options).
 */
class ClickAction(private val kind: Int, private val controller: Any?, private val item: Any?) : () -> Unit {

    override fun invoke() {
        // Any other kind throws IllegalStateException; the controller and item must be a
        // NavController and a BottomBarItem, or the casts throw.
        check(kind == 1) { "Unknown kind $kind" }
        val navController = controller as NavController
        navController.j((item as BottomBarItem).screen.route(), NavGraphBuilderLambda(navController, 3))
    }
}
