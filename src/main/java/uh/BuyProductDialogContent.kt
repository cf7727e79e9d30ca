/*
 * Shows the buy flow's purchase dialog as a hand-written restartable composable. It gets two view
 * models from Koin and starts the purchase coroutine, keyed on the action. It draws an alert while
 * the title has text. The start and end Composer calls must stay paired, and the restart scope set
 * at the end rebuilds this content with the same arguments.
 */
package uh

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import app.billing.purchase.BuyProductDialog
import app.billing.purchase.PurchaseProductCoroutine
import app.billing.purchase.PurchaseViewModel
import app.ui.subscription.SubscriptionViewModel
import billing.purchase.ClearErrorMsg
import by.dramelio.player.iptv.resources.R
import e.g0_2
import androidx.compose.runtime.Composer
import org.koin.androidx.compose.koinViewModel
import wg.PurchaseAction

internal object BuyProductDialogContent {

    /**
     * The subscriptions screen's buy part in its compiled form: runs [action] through
     * [PurchaseProductCoroutine], and shows the purchase dialog while [title] has a text; dismissing it
     * clears the purchase error. Its restart is [BuyProductDialog].
     */
    @JvmStatic
    fun Content(action: PurchaseAction, title: g0_2, message: g0_2, composer: Composer?, changed: Int) {
        // composer must not be null. The group key marks this call's place in the composition, and
        // every start here needs the endRestartGroup below.
        composer!!.startRestartGroup(-1630418529)
        // Both view models come from Koin, tied to the current view model store owner.
        val viewModel = koinViewModel<SubscriptionViewModel>()
        val purchaseViewModel = koinViewModel<PurchaseViewModel>()
        // Keyed on action: a different action cancels the running purchase coroutine and starts a
        // new one, while recomposing with the same action leaves it running.
        LaunchedEffect(action) {
            PurchaseProductCoroutine(action, purchaseViewModel).invoke(this)
        }
        // A null title hides the dialog; a null message still shows the dialog, with empty text.
        if (title.text != null) {
            // One lambda serves both the dismiss request and the OK button, so both clear the
            // error and report to the subscription view model in the same order.
            val dismiss = {
                purchaseViewModel.dispatch(ClearErrorMsg)
                viewModel.onPurchaseLaunched()
            }
            AlertDialog(
                onDismissRequest = dismiss,
                confirmButton = {
                    TextButton(onClick = dismiss) { Text(text = stringResource(R.string.error__ok)) }
                },
                title = { Text(text = title.text) },
                text = { Text(text = message.text ?: "") },
            )
        }
        // endRestartGroup gives null when nothing in the group read state. Otherwise the scope
        // reruns BuyProductDialog with the same action, title, message and changed flags.
        composer.endRestartGroup()?.updateScope = BuyProductDialog(action, title, message, changed, 0)
    }
}
