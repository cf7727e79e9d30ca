/*
 * Draws the splash animation and the main scaffold. SplashAnimation centres a 196dp Lottie
 * animation, played at half speed, on a full-screen background and covers part of it with a small
 * block. MainScreen reads the bottom-bar and screen state from composition locals. It builds one
 * NavController and gives it to both the bottom bar and the nav host, so both use the same
 * navigation.
 */
package app.mainview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.rememberNavController
import app.nav.main.LocalBottomBarStateHolder
import app.nav.main.LocalScreenStateHolder
import by.dramelio.player.iptv.resources.R
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun SplashAnimation(modifier: Modifier) {
    val bg = MaterialTheme.colorScheme.n
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(bg),
        contentAlignment = Alignment.Center,
    ) {
        Box(modifier = Modifier.size(196.dp)) {
            val composition by rememberLottieComposition(
                LottieCompositionSpec.RawRes(R.raw.iptv_animation)
            )
            // Progress goes from 0 to 1 at half speed. With the default iteration count, the
            // animation plays once and then stops on its last frame.
            val progress by animateLottieCompositionAsState(
                composition = composition,
                speed = 0.5f,
            )
            LottieAnimation(
                composition = composition,
                progress = { progress },
            )
            // Solid block in the background colour drawn over part of the animation.
            Box(
                modifier = Modifier
                    .size(width = 72.dp, height = 20.dp)
                    .background(MaterialTheme.colorScheme.n)
                    .align(Alignment.A)
            )
        }
    }
}

@Composable
fun MainScreen(state: Initialized, modifier: Modifier) {
    // The controller is remembered across recompositions, so the back stack lasts while MainScreen
    // stays in composition. The bar and the host share this one controller.
    val navController = rememberNavController()
    // Both states are collected as Compose state, so the bottom bar recomposes whenever either
    // holder's flow emits.
    val bottomBarState by LocalBottomBarStateHolder.current.state.collectAsState()
    val screenState by LocalScreenStateHolder.current.state.collectAsState()
    val startDestination = state.startDestination
    // Zero content insets leave system insets to the content. The padding given to the host then
    // only reserves room for the bottom bar slot.
    Scaffold(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.I),
        bottomBar = {
            MainBottomBar(state, navController, screenState, bottomBarState)
        },
        contentWindowInsets = WindowInsets(0.dp, 0.dp, 0.dp, 0.dp),
    ) { padding ->
        MainNavHost(navController, startDestination, padding)
    }
}
