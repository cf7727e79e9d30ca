/*
 * Builds the subscriptions screen. Screen joins two view models: SubscriptionViewModel supplies
 * the plans and handles taps, while PurchaseViewModel supplies the buy action and any error. When
 * that action asks to buy, the screen opens Play's billing flow on the current activity and then
 * tells both models. Two static helpers sit beside it: one applies a font weight to a typeface,
 * and one creates a view model by reflection.
 */
package billing.subscription

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.billing.purchase.LaunchBuyProductAction
import app.billing.purchase.PurchaseViewModel
import app.ui.subscription.SubscriptionContent
import app.ui.subscription.SubscriptionViewModel
import billing.purchase.ClearActionMsg
import by.dramelio.player.iptv.resources.R
import com.android.billingclient.api.BillingClient
import e.g0_2
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import uh.BuyProductDialogContent

/**
 * The subscriptions screen ("subscriptions").
 */
object Checkbox {

    /**
     * The plan cards, Buy for the selected plan, and Back. Buy hands the plan's product to the buy
     * flow, which opens Play's purchase sheet; leaving syncs the owned subscriptions.
     */
    @Composable
    fun Screen(navController: NavController) {
        val viewModel = koinViewModel<SubscriptionViewModel>()
        val purchaseViewModel = koinViewModel<PurchaseViewModel>()
        val billingClient = koinInject<BillingClient>()
        // The composition's context must be an Activity, because the billing flow is launched on
        // it; any other context makes this cast throw.
        val activity = LocalContext.current as Activity
        val state by viewModel.uiState.collectAsState()
        val purchase by purchaseViewModel.uiState.collectAsState()

        LaunchedEffect(purchase.action) {
            val action = purchase.action
            if (action is LaunchBuyProductAction) {
                billingClient.launchBillingFlow(activity, action.billingFlowParams)
                // Clearing the action stops a second launch if the screen re-enters composition
                // while the same action is still pending.
                purchaseViewModel.dispatch(ClearActionMsg)
                viewModel.onPurchaseLaunched()
            }
        }

        // onExit runs before the pop, while this screen is still on the back stack.
        SubscriptionContent.SubscriptionScreen(
            state,
            {
                viewModel.onExit()
                navController.popBackStack()
            },
            viewModel::onPlanClick,
            viewModel::onBuyClick,
            currentComposer,
            0,
        )

        // With no error, both texts are null; with one, the title is the fixed error title and the
        // message is its resource, or empty when it has none.
        val error = purchase.errorDialogContent
        BuyProductDialogContent.Content(
            state.buyProductScreenState,
            g0_2(error?.let { stringResource(R.string.error_dialog__title) }),
            g0_2(error?.let { content -> content.messageRes?.let { stringResource(it) } ?: "" }),
            currentComposer,
            0,
        )
    }

    /**
     * A loaded [typeface] drawn at [weight]: from API 28 the typeface of that exact weight, keeping
     * its slant; earlier, and for a null typeface, it is returned as it is.
     */
    @JvmStatic
    fun applySettings(typeface: android.graphics.Typeface?, weight: font.FontWeight, context: android.content.Context?): android.graphics.Typeface? =
        if (typeface == null || android.os.Build.VERSION.SDK_INT < 28) typeface
        else android.graphics.Typeface.create(typeface, weight.value, typeface.isItalic)

    /** A new view model of [modelClass], made through its public no-argument constructor. */
    @JvmStatic
    fun create(modelClass: Class<*>): androidx.lifecycle.ViewModel = try {
        // Any reflective failure, such as a class with no no-argument constructor, becomes a
        // RuntimeException that names the class.
        modelClass.getDeclaredConstructor().newInstance() as androidx.lifecycle.ViewModel
    } catch (e: ReflectiveOperationException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    }
}
