package billing.subscription

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.billing.purchase.LaunchBuyProductAction
import app.billing.purchase.PurchaseProductCoroutine
import app.billing.purchase.PurchaseViewModel
import app.ui.subscription.SubscriptionAction
import app.ui.subscription.SubscriptionViewModel
import billing.purchase.ClearActionMsg
import billing.purchase.ClearErrorMsg
import by.dramelio.player.iptv.resources.R
import com.android.billingclient.api.BillingClient
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import subscription.ui.SubscriptionPlanContent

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
        val activity = LocalContext.current as Activity
        val state by viewModel.uiState.collectAsState()
        val purchase by purchaseViewModel.uiState.collectAsState()

        LaunchedEffect(state.buyProductScreenState) {
            PurchaseProductCoroutine(state.buyProductScreenState, purchaseViewModel).invoke(this)
        }
        LaunchedEffect(purchase.action) {
            val action = purchase.action
            if (action is LaunchBuyProductAction) {
                billingClient.launchBillingFlow(activity, action.billingFlowParams)
                purchaseViewModel.dispatch(ClearActionMsg)
                viewModel.onPurchaseLaunched()
            }
        }

        Column {
            Text(text = stringResource(R.string.subscription__title))
            Row {
                state.newPlans.forEach { plan ->
                    SubscriptionPlanContent(
                        selectedProductId = state.selectedProductIdentifier,
                        subscriptionPlan = plan,
                        onClick = viewModel::onPlanClick,
                    )
                }
            }
            if (state.action == SubscriptionAction.Loading) {
                CircularProgressIndicator()
            }
            Button(onClick = viewModel::onBuyClick, enabled = state.purchaseAvailable) {
                Text(text = stringResource(R.string.subscription__buy))
            }
            TextButton(onClick = {
                viewModel.onExit()
                navController.popBackStack()
            }) {
                Text(text = stringResource(R.string.subscription__back))
            }
        }

        purchase.errorDialogContent?.let { error ->
            val dismiss = {
                purchaseViewModel.dispatch(ClearErrorMsg)
                viewModel.onPurchaseLaunched()
            }
            AlertDialog(
                onDismissRequest = dismiss,
                confirmButton = {
                    TextButton(onClick = dismiss) { Text(text = stringResource(R.string.error__ok)) }
                },
                text = { Text(text = error.messageRes?.let { stringResource(it) } ?: "") },
            )
        }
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
        modelClass.getDeclaredConstructor().newInstance() as androidx.lifecycle.ViewModel
    } catch (e: ReflectiveOperationException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    }
}
