/*
 * Draws the bottom bar through NavHost when the start state has a visible bar and returns without
 * drawing for any other bar.
 */
package app.mainview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.navigation.NavController
import navigation.NavHost

/**
 * The bottom bar of a start that has one ([Visible]): its items, shown while the current screen
 * lets the bar show and is not fullscreen, with the bottom slot under it while ads are visible.
 */
@Composable
fun MainBottomBar(state: Initialized, navController: NavController, fullscreen: Boolean, barVisible: Boolean) {
    val bar = state.bottomBar as? Visible ?: return
    // The show flag is true only when barVisible is true and fullscreen is false; for example,
    // barVisible true with fullscreen true passes false.
    NavHost(navController, state.adVisible, barVisible && !fullscreen, bar.items, currentComposer, 0)
}
