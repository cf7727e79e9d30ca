/*
 * Checks the billing flow end to end under Robolectric, taking every service from the global Koin
 * container. Tests set up purchases through the static BillingClient.ownedPurchases list and set
 * the user through FirebaseAuth. They then call a use case, the syncer, the purchase listener or
 * the plan mapper. Outcomes are read from ProVersionStore.stateFlow, Cache or the mapped view
 * state. Koin, FirebaseAuth, Firestore and BillingClient state are process-wide and shared by all
 * tests, so stop() must reset each of them after every test.
 */
package app.billing3

import app.auth.AuthUserStateHolder
import app.billing.PlanLoadEmpty
import app.billing.PlanLoadSuccess
import app.billing.cache.Cache
import app.billing.products.BillingEventChannels
import app.billing.purchase.BuyProductViewStateMapper
import app.billing4.PurchaseUpdatedListener
import billing.purchase.ConfirmPurchaseMsg
import billing.purchase.PurchaseReducer
import billing.purchase.PurchaseState
import billing.subscription.SelectedItems
import billing.subscription.SubscriptionScreenState
import by.dramelio.player.iptv.Launcher.Companion.plan
import by.dramelio.player.iptv.feature.billing.domain.model.AndroidPlatformPurchaseWrapper
import by.dramelio.player.iptv.feature.billing.domain.model.ProVersionState
import by.dramelio.player.iptv.feature.billing.domain.model.ProductPurchaseErrorState
import by.dramelio.player.iptv.feature.billing.domain.model.ProductPurchaseState
import by.dramelio.player.iptv.feature.billing.domain.model.SubscriptionProduct
import app.ui.subscription.PlanCompactItem
import app.ui.subscription.SubscriptionViewStateMapper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The plan mapping and the purchase rules, through the services the app's Koin builds. */
@RunWith(RobolectricTestRunner::class)
class PurchaseRulesTest {

    /**
     * Without this reset, a purchase or signed-in user left by one test would make Pro purchased
     * or the user authorized in the next one.
     */
    @After
    fun stop() {
        org.koin.core.context.stopKoin()
        FirebaseAuth.getInstance().signOut()
        FirebaseFirestore.getInstance().clear()
        BillingClient.reset()
    }

    /**
     * A getter rather than a stored value, so each use reads whatever container GlobalContext
     * holds at that moment instead of one captured when the test object was built.
     */
    private val koin get() = GlobalContext.get()

    /**
     * Signs in user u1, then refreshes the holder at once so the use cases see the new user; the
     * signed-out paths below refresh the same way.
     */
    private fun signIn(): AuthUserStateHolder {
        FirebaseAuth.getInstance().signIn(FirebaseUser("u1", "Ann"))
        return koin.get<AuthUserStateHolder>().apply { refreshUserState() }
    }

    /**
     * The purchase is for pro_yearly with token token-1 and starts unacknowledged by default. It
     * is also added to the owned list, so the object the caller holds is the one a later sync or
     * acknowledgement finds there.
     */
    private fun owned(state: Int, acknowledged: Boolean = false) =
        Purchase(listOf("pro_yearly"), "token-1", state, acknowledged).also { BillingClient.ownedPurchases.add(it) }

    /**
     * Wraps the purchase as a Purchased PRO_YEARLY state and runs the suspending
     * acknowledgePurchase inside runBlocking, so the result is ready when the call returns.
     */
    private fun acknowledge(purchase: Purchase): ConfirmBuyProVersionResult = runBlocking {
        koin.get<ConfirmBuyProVersionUseCase>().acknowledgePurchase(
            ConfirmBuyProVersionInput(ProductPurchaseState.Purchased(SubscriptionProduct.PRO_YEARLY, AndroidPlatformPurchaseWrapper(purchase)))
        )
    }

    @Test
    fun anAuthorizedUsersPurchasedPurchaseIsAcknowledgedAndMakesProPurchased() {
        signIn()
        val purchase = owned(Purchase.PurchaseState.PURCHASED)
        assertEquals(ConfirmBuyProVersionResult.Success, acknowledge(purchase))
        // single() also proves that acknowledging replaced nothing and added no second owned
        // purchase.
        assertTrue(BillingClient.ownedPurchases.single().isAcknowledged)
        assertEquals(ProVersionState.PURCHASED, koin.get<ProVersionStore>().stateFlow.value)
    }

    @Test
    fun acknowledgementFailsWithoutAnAuthorizedUserOrForAPendingPurchase() {
        // Refreshing with nobody signed in leaves the use case without an authorized user, so even
        // a PURCHASED purchase fails.
        koin.get<AuthUserStateHolder>().refreshUserState()
        assertEquals(ConfirmBuyProVersionResult.Failure, acknowledge(owned(Purchase.PurchaseState.PURCHASED)))
        signIn()
        // Cleared so the single() check at the end sees only the pending purchase.
        BillingClient.ownedPurchases.clear()
        assertEquals(ConfirmBuyProVersionResult.Failure, acknowledge(owned(Purchase.PurchaseState.PENDING)))
        // A refused acknowledgement leaves the pending purchase unacknowledged and Pro not
        // purchased.
        assertTrue(!BillingClient.ownedPurchases.single().isAcknowledged)
        assertTrue(koin.get<ProVersionStore>().stateFlow.value != ProVersionState.PURCHASED)
    }

    @Test
    fun aPendingPurchaseShowsTheStillInProgressErrorAndOtherCodesPostTheirError() {
        val channels = koin.get<BillingEventChannels>()
        val states = mutableListOf<Any?>()
        val errors = mutableListOf<Any?>()
        // The cast succeeds only while this binding is a PurchaseUpdatedListener.
        val listener = koin.get<ec.o_2>() as PurchaseUpdatedListener
        // Unconfined runs each collector on the calling thread up to its first suspension. Both
        // collectors are therefore subscribed before the listener is called, and every emission is
        // recorded synchronously.
        val scope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Unconfined)
        scope.launch { channels.pendingRequests.collect { states.add(it) } }
        scope.launch { channels.resultEvents.collect { errors.add(it) } }
        // A pending purchase listing pro_monthly and an unknown id yields one PendingOrUnknown,
        // for PRO_MONTHLY only; the unknown id adds nothing.
        listener.onPurchasesUpdated(BillingResult(BillingClient.BillingResponseCode.OK),
            mutableListOf(Purchase(listOf("pro_monthly", "unknown"), "t", Purchase.PurchaseState.PENDING)))
        // Failed results with no purchases post an error instead: USER_CANCELED maps to its own
        // error, and the unrecognized 99 maps to UNKNOWN.
        listener.onPurchasesUpdated(BillingResult(BillingClient.BillingResponseCode.USER_CANCELED), null)
        listener.onPurchasesUpdated(BillingResult(99), null)
        // Cancelling stops both collectors, which would otherwise stay alive after the test.
        scope.cancel()
        assertEquals(listOf(ProductPurchaseState.PendingOrUnknown(SubscriptionProduct.PRO_MONTHLY)), states)
        assertEquals(listOf(ProductPurchaseErrorState.USER_CANCELED, ProductPurchaseErrorState.UNKNOWN), errors)
        // The pending state, reduced from an empty state, changes the state but asks for no
        // effects; the view mapper turns that state into the still-in-progress error dialog.
        val result = PurchaseReducer()(PurchaseState(null, null, null), ConfirmPurchaseMsg(states.single() as ProductPurchaseState))
        assertTrue(result.effects.isEmpty())
        val shown = BuyProductViewStateMapper().map(result.state as PurchaseState)
        assertEquals(by.dramelio.player.iptv.resources.R.string.error__purchase_still_in_progress, shown.errorDialogContent!!.messageRes)
    }

    @Test
    fun syncReadsOwnedSubscriptionsAndRecomputesPro() {
        val store = koin.get<ProVersionStore>()
        signIn()
        runBlocking { koin.get<SubscriptionSyncer>().syncSubscriptions() }
        // With nothing owned, the sync leaves Pro available to buy.
        assertEquals(ProVersionState.AVAILABLE_TO_PURCHASE, store.stateFlow.value)
        owned(Purchase.PurchaseState.PURCHASED)
        runBlocking { koin.get<SubscriptionSyncer>().syncSubscriptions() }
        // After a purchased yearly subscription is owned, a second sync records it in
        // Cache.activeSubscriptions keyed by product and recomputes Pro.
        assertEquals(setOf(SubscriptionProduct.PRO_YEARLY), koin.get<Cache>().activeSubscriptions.keys)
        assertEquals(ProVersionState.PURCHASED, store.stateFlow.value)
        // A signed-out user keeps Pro only while a subscription is active.
        FirebaseAuth.getInstance().signOut()
        koin.get<AuthUserStateHolder>().refreshUserState()
        // updateState recomputes from the signed-out user and the cached subscription without
        // another sync.
        store.updateState()
        assertEquals(ProVersionState.PURCHASED, store.stateFlow.value)
    }

    @Test
    fun planMappingDropsBadPlansClampsDiscountsAndMarksTheCurrentPlan() = runBlocking {
        val mapper = koin.get<SubscriptionPlanMapper>()
        plan("gbp", "pro_yearly", "yearly", "1", "GBP")
        plan("lower", "pro_monthly", "monthly", "3", "usd")
        // With only these two plans the mapper returns PlanLoadEmpty, so both are dropped.
        assertEquals(PlanLoadEmpty, mapper.mapPlans())
        plan("m", "pro_monthly", "Monthly", "5", "EUR", 0)
        plan("y", "pro_yearly", "yearly", "4.995", "USD", 150)
        // PRO_MONTHLY becomes the active subscription, which makes its card the disabled one below
        // while PRO_YEARLY is highlighted.
        koin.get<Cache>().activeSubscriptions[SubscriptionProduct.PRO_MONTHLY] =
            by.dramelio.player.iptv.feature.billing.domain.model.ActiveSubscriptionProduct(SubscriptionProduct.PRO_MONTHLY, "t")
        val result = mapper.mapPlans() as PlanLoadSuccess
        assertEquals(SubscriptionProduct.PRO_YEARLY.productId, result.highlightedPlanProductId)
        // Neither the discount of 0 nor the discount of 150 comes through as a discount.
        assertTrue(result.plans.all { it.discount == null })
        val view = SubscriptionViewStateMapper().map(
            SubscriptionScreenState(SelectedItems(result.highlightedPlanProductId, result.plans), null)
        )
        val cards = view.newPlans.map { it as PlanCompactItem }
        // 4.995 is shown as 5.00 with the currency symbol after the amount. The first card, the
        // active monthly plan, is disabled; the yearly card is enabled.
        assertEquals(listOf("5.00€" to false, "5.00$" to true), cards.map { it.price to it.enabled })
        assertNull(cards.first().discount)
        assertTrue(view.purchaseAvailable)
    }
}
