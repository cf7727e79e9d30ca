/*
 * Chooses between the splash and the main screen from the main view model's state, and recomposes
 * on each state change.
 */
package by.dramelio.player.iptv

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.mainview.Initialized
import app.mainview.MainScreen
import app.mainview.SplashAnimation
import mainview.MainViewModel

/**
 * The app's content: the splash while the start is not known, then the main screen at the start
 * destination the main view model chose.
 */
@Composable
fun MainContent(activity: MainActivity) {
    // Throws ClassCastException if the activity's lazyState is not a MainViewModel.
    val viewModel = activity.lazyState as MainViewModel
    val state by viewModel.state.collectAsState()
    // Uninitialized, or any other start that is not Initialized, keeps the splash on screen.
    when (val start = state.startDestination) {
        is Initialized -> MainScreen(start, Modifier)
        else -> SplashAnimation(Modifier)
    }
}
