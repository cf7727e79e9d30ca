/*
 * Checks the sign-in screen under Robolectric: showing it launches the FirebaseUI sign-in activity
 * for a result, and the result fed back through the shadow activity decides the state in
 * AuthUserStateHolder. Each test builds a fresh activity, reads the launched intent once, then
 * drives the outcome with receiveResult. The theme extra of that intent follows the app theme held
 * by ThemeSource. After each test the Firebase user is signed out and Koin is stopped, so no user
 * or singleton carries over.
 */
package by.dramelio.player.iptv.feature.auth

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.NavHostController
import app.auth.AuthUserStateHolder
import appearance.AppTheme
import auth2.Authorized
import auth2.Unauthorized
import by.dramelio.player.iptv.R
import com.firebase.ui.auth.AuthUI
import com.firebase.ui.auth.KickoffActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import themes.ThemeSource

@RunWith(RobolectricTestRunner::class)
class AuthScreenTest {
    @After
    fun stop() {
        FirebaseAuth.getInstance().signOut()
        stopKoin()
    }

    /**
     * Looked up from the global Koin context on every read, so it returns the instance of the
     * running test.
     */
    private val holder get() = GlobalContext.get().get<AuthUserStateHolder>()

    /** Shows the sign-in screen and gives the activity with the sign-in intent it launched. */
    private fun showAuthScreen(): Pair<ComponentActivity, Intent> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AuthScreen(NavHostController(activity)) }
        // Idling runs the queued main-thread work, so the launch has happened before the intent is
        // read.
        ShadowLooper.idleMainLooper()
        // nextStartedActivityForResult takes the intent off the shadow's queue, so a later call
        // returns null unless another launch happened.
        return activity to shadowOf(activity).nextStartedActivityForResult.intent
    }

    @Test
    fun signingInMakesTheUserAuthorizedWithDefaultNameAndPhoto() {
        val (activity, signIn) = showAuthScreen()
        assertEquals(KickoffActivity::class.java.name, signIn.component?.className)
        // The device is in light mode, so SYSTEM picks the Auth_Light style.
        assertEquals(R.style.Theme_IPTVPlayer_Auth_Light, signIn.getIntExtra(AuthUI.EXTRA_THEME, 0))

        // The sign-in flow leaves a user with a blank name and no photo behind.
        FirebaseAuth.getInstance().signIn(FirebaseUser("user-1", " "))
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK, Intent())

        // The blank name " " comes back as "Username" and the missing photo as an empty string.
        assertEquals(Authorized("user-1", "Username", ""), holder.userStateView.value)
    }

    @Test
    fun theLightThemeGivesTheLightStyle() {
        // Set before the screen is shown, so the first launch already carries the light style.
        GlobalContext.get().get<ThemeSource>().settings.theme.value = AppTheme.LIGHT
        assertEquals(R.style.Theme_IPTVPlayer_Auth_Light, showAuthScreen().second.getIntExtra(AuthUI.EXTRA_THEME, 0))
    }

    @Test
    fun nothingLaunchesWhileLoadingAndACancelledSignInStaysUnauthorized() {
        val (activity, signIn) = showAuthScreen()
        // A theme change recomposes the screen, and show runs again while the sign-in is running.
        GlobalContext.get().get<ThemeSource>().settings.theme.value = AppTheme.DARK
        ShadowLooper.idleMainLooper()
        // Null here means the recomposition did not start a second sign-in.
        assertNull(shadowOf(activity).nextStartedActivityForResult)

        shadowOf(activity).receiveResult(signIn, Activity.RESULT_CANCELED, null)

        assertEquals(Unauthorized, holder.userStateView.value)
    }
}
