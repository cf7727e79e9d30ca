/*
 * Lays out the subscriptions screen from a SubscriptionViewState and passes every tap to the
 * caller's callbacks; it keeps no state of its own.
 */
package app.ui.subscription

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.res.stringResource
import app.compose.lambdas.DelegatingComposeLambda
import by.dramelio.player.iptv.resources.R
import androidx.compose.runtime.Composer
import subscription.ui.SubscriptionPlanContent

internal object SubscriptionContent {

    /**
     * The subscriptions screen's content in its compiled form: the title, one card per plan ([onPlanClick] with
     * its month count), a spinner while loading, Buy (enabled while [SubscriptionViewState.purchaseAvailable]) and
     * Back. Its restart is [DelegatingComposeLambda] variant 5.
     */
    @JvmStatic
    fun SubscriptionScreen(
        state: SubscriptionViewState,
        onBack: () -> Unit,
        onPlanClick: (Int) -> Unit,
        onBuy: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        // This call must pair with the endRestartGroup below, so no path may leave the function
        // between them.
        composer.startRestartGroup(-1414385264)
        Column {
            Text(text = stringResource(R.string.subscription__title))
            Row {
                // Draws one card per entry of newPlans, each told which product is selected; an
                // empty list leaves the row empty.
                state.newPlans.forEach { plan ->
                    SubscriptionPlanContent(state.selectedProductIdentifier, plan, onPlanClick)
                }
            }
            // Only the Loading action shows the spinner; a null action shows none.
            if (state.action == SubscriptionAction.Loading) {
                CircularProgressIndicator()
            }
            Button(onClick = onBuy, enabled = state.purchaseAvailable) {
                Text(text = stringResource(R.string.subscription__buy))
            }
            TextButton(onClick = onBack) {
                Text(text = stringResource(R.string.subscription__back))
            }
        }
        // endRestartGroup returns null when nothing read here can trigger a restart. Otherwise the
        // lambda reruns this function with the same arguments when that state changes.
        composer.endRestartGroup()?.updateScope = DelegatingComposeLambda(state, onBack, onPlanClick, onBuy, changed, 5)
    }
}
