/*
 * Shows Checkbox.Screen in a bare ComponentActivity under Robolectric and checks it against plan
 * documents put into Firestore with plan() and store products added with offer(). Each test seeds
 * data, shows the screen and waits for a text in the ComposeStandin dump. It then inspects nodes,
 * BillingClient.launchedFlows or Koin singletons. stop() stops Koin and clears auth, Firestore and
 * BillingClient, so no seed carries over into the next test.
 */
package billing.subscription

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.standin.ComposeStandin
import androidx.navigation.NavHostController
import app.billing3.ProVersionStore
import app.billing3.SubscriptionSyncer
import by.dramelio.player.iptv.Launcher.Companion.offer
import by.dramelio.player.iptv.Launcher.Companion.plan
import by.dramelio.player.iptv.feature.billing.domain.model.ProVersionState
import by.dramelio.player.iptv.shows
import by.dramelio.player.iptv.waitFor
import com.android.billingclient.api.BillingClient
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The subscriptions screen as the app's Koin builds it, with plans from the Firestore stand-in. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionsScreenTest {

    @After
    fun stop() {
        org.koin.core.context.stopKoin()
        FirebaseAuth.getInstance().signOut()
        FirebaseFirestore.getInstance().clear()
        BillingClient.reset()
    }

    private fun showScreen(): Activity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { Checkbox.Screen(NavHostController(activity)) }
        return activity
    }

    /**
     * Returns the whole dump once the text shows, so callers can check several texts and pass the
     * dump as the failure message.
     */
    private fun awaitShown(text: String): String {
        waitFor(10) { shows(text) }
        return ComposeStandin.dump()
    }

    private fun validPlans() {
        plan("monthly", "pro_monthly", "monthly", "4.99", "USD")
        // The yearly plan is written as "YEARLY" with price 39.985 and discount 33. The tests
        // expect it shown as "39.98$" with "SAVE 33%", so the case of the frequency makes no
        // difference.
        plan("yearly", "pro_yearly", "YEARLY", "39.985", "USD", 33)
    }

    @Test
    fun listsMonthlyAndYearlyPlansDroppingInvalidOnes() {
        validPlans()
        // Each of these four plans breaks one rule: an unknown product, a weekly frequency, a
        // non-numeric price, a non-USD currency.
        plan("unknown", "lifetime", "monthly", "1", "USD")
        plan("weekly", "pro_monthly", "weekly", "1", "USD")
        plan("price", "pro_monthly", "monthly", "free", "USD")
        plan("gbp", "pro_yearly", "yearly", "1", "GBP")
        showScreen()
        val shown = awaitShown("39.98$")
        assertTrue(shown, shown.contains("4.99$") && shown.contains("SAVE 33%"))
        // There is exactly one node for each of the two valid plans, so no dropped plan shows up
        // as a duplicate.
        assertEquals(2, ComposeStandin.findAll("SAVE 33%").size + ComposeStandin.findAll("4.99$").size)
        // Yearly is preselected, so Subscribe is enabled before any click.
        assertTrue(ComposeStandin.find("Subscribe")!!.enabled)
    }

    @Test
    fun allPlansDroppedShowsTheEmptyState() {
        // A GBP plan alone is dropped, which leaves no plans at all.
        plan("gbp", "pro_yearly", "yearly", "1", "GBP")
        showScreen()
        awaitShown("No subscription plans found")
        assertTrue(!ComposeStandin.find("Subscribe")!!.enabled)
    }

    @Test
    fun selectingAPlanAndBuyingOpensTheBillingFlowForItsProduct() {
        validPlans()
        offer("pro_monthly")
        offer("pro_yearly")
        // A signed-in user and synced product details are both set up before the screen shows, so
        // Subscribe can launch a flow.
        FirebaseAuth.getInstance().signIn(FirebaseUser("u1", "Ann"))
        val koin = GlobalContext.get()
        koin.get<app.auth.AuthUserStateHolder>().refreshUserState()
        // The product details are read by a sync, as on leaving Subscriptions.
        runBlocking { koin.get<SubscriptionSyncer>().syncSubscriptions() }
        showScreen()
        awaitShown("4.99$")
        // Clicking the monthly price moves the selection off the preselected yearly plan.
        ComposeStandin.click("4.99$")
        ComposeStandin.click("Subscribe")
        waitFor(10) { BillingClient.launchedFlows.isNotEmpty() }
        assertEquals(listOf("pro_monthly"), BillingClient.launchedFlows.single().productDetailsParamsList.map { it.a.productId })
        // Nobody paid: Pro stays unbought.
        assertNotEquals(ProVersionState.PURCHASED, koin.get<ProVersionStore>().stateFlow.value)
    }

    @Test
    fun leavingWithBackReadsTheProductDetails() {
        // Only Back is clicked, so the map filling up afterwards comes from leaving the screen.
        plan("yearly", "pro_yearly", "yearly", "39.99", "USD", 20)
        offer("pro_yearly")
        showScreen()
        awaitShown("39.99$")
        ComposeStandin.click("Back")
        val details = GlobalContext.get().get<stores.ObjectRepository>().paramsByProduct
        waitFor(10) { details.isNotEmpty() }
    }

    @Test
    fun buyingAProductWithoutDetailsShowsItsError() {
        // No offer() call is made here, so neither product has details, and Subscribe on the
        // preselected yearly plan fails.
        validPlans()
        showScreen()
        awaitShown("39.98$")
        ComposeStandin.click("Subscribe")
        val shown = awaitShown("This purchase is not available")
        assertTrue(shown, shown.contains("Something went wrong"))
        assertTrue(BillingClient.launchedFlows.isEmpty())
        // OK dismisses the dialog: the purchase error is cleared.
        ComposeStandin.click("OK")
        // Runs the main-thread work the dismissal posted before checking that the dialog text is
        // gone.
        ShadowLooper.idleMainLooper()
        assertEquals(null, ComposeStandin.find("This purchase is not available"))
    }
}
