package clicks

import app.navigation.f0_2
import app.playlist.navigation.NavGraphBuilderLambda
import navigation.BottomBarItem

/**
 * The app's merged click actions. Kind 1, a bottom bar item: [a] (the nav controller) opens the
 * screen of [b] (the item) as the new root: it pops up to the graph's start, inclusive, and keeps
 * a single copy on top (NavGraphBuilderLambda's options).
 */
class ClickAction(private val kind: Int, private val a: Any?, private val b: Any?) : () -> Unit {

    override fun invoke() {
        check(kind == 1) { "Unknown kind $kind" }
        val navController = a as f0_2
        navController.j((b as BottomBarItem).screen.route(), NavGraphBuilderLambda(navController, 3))
    }
}
