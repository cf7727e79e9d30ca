/*
 * A composable that opens the FirebaseUI sign-in flow with email, phone and Google providers,
 * styled light or dark to match the app's theme setting. It sends the result back through
 * AuthViewModel.onSignInResult.
 */
package by.dramelio.player.iptv.feature.auth

import android.util.Log
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavHostController
import appearance.AppTheme
import auth.AuthViewModel
import by.dramelio.player.iptv.R
import com.firebase.ui.auth.AuthUI
import com.firebase.ui.auth.FirebaseAuthUIActivityResultContract
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import themes.ThemeSource

@Composable
fun AuthScreen(
    navController: NavHostController
) {

    Log.d("AuthScreen", "INTENT. inviteUserId: null")
    val authViewModel: AuthViewModel = koinViewModel()
    // The launcher is remembered across recompositions, and every result it receives is passed to
    // the view model.
    val signInLauncher = rememberLauncherForActivityResult(
        FirebaseAuthUIActivityResultContract()
    ) { authViewModel.onSignInResult(it) }
    // Choose authentication providers
    val providers = listOf(
        AuthUI.IdpConfig.EmailBuilder().build(),
        AuthUI.IdpConfig.PhoneBuilder().build(),
        AuthUI.IdpConfig.GoogleBuilder().build()
    )

    val themeSource = koinInject<ThemeSource>()
    val themeOption = themeSource.settings.theme.collectAsState().value
    // A theme value that is not an AppTheme falls back to SYSTEM.
    val currentTheme = (themeOption as? AppTheme) ?: AppTheme.SYSTEM
    val theme = when (currentTheme) {
        AppTheme.LIGHT -> R.style.Theme_IPTVPlayer_Auth_Light
        AppTheme.DARK -> R.style.Theme_IPTVPlayer_Auth_Night
        // SYSTEM follows the device's dark mode, so a dark device gets the Night style.
        AppTheme.SYSTEM -> if (isSystemInDarkTheme()) R.style.Theme_IPTVPlayer_Auth_Night else R.style.Theme_IPTVPlayer_Auth_Light
    }
    val signInIntent = AuthUI.getInstance()
        .createSignInIntentBuilder()
        .setLogo(by.dramelio.player.iptv.resources.R.drawable.ic_launcher_foreground)
        .setTheme(theme)
        .setAvailableProviders(providers)
        .build()
    // SideEffect runs after each successful composition, so show gets the launcher and a newly
    // built intent every time this recomposes, for example after the theme changes.
    SideEffect {
        authViewModel.show(signInLauncher, signInIntent)
    }
}
