/*
 * Confirms a completed Play purchase of the pro version and, on success, marks the pro version
 * state as PURCHASED in the store. It first checks that the user is signed in and that the
 * purchase is an Android purchase in the PURCHASED state. If it is not yet acknowledged, it
 * acknowledges it through the billing client. Each failed check returns Failure early, before any
 * billing call, and the store changes only on the success path.
 */
package app.billing3

import app.auth.AuthUserStateHolder
import auth2.Authorized
import auth2.Loading
import auth2.Unauthorized
import by.dramelio.player.iptv.feature.billing.domain.model.AndroidPlatformPurchaseWrapper
import by.dramelio.player.iptv.feature.billing.domain.model.ProVersionState
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class PurchaseAcknowledger(
    private val authUserStateHolder: AuthUserStateHolder,
    private val proVersionStore: ProVersionStore,
    private val billingClient: BillingClient,
) : ConfirmBuyProVersionUseCase {

    override suspend fun acknowledgePurchase(input: ConfirmBuyProVersionInput): ConfirmBuyProVersionResult {

        // Waiting first makes the check below read the state as it is after initialization, not an
        // earlier value.
        authUserStateHolder.awaitInitialization()

        val isAuthorized = when (authUserStateHolder.userStateView.value) {
            is Authorized -> true
            Unauthorized, Loading -> false
        }
        if (!isAuthorized) return ConfirmBuyProVersionResult.Failure

        // A wrapper that is not an AndroidPlatformPurchaseWrapper, or one with no platform
        // purchase, fails here.
        val purchase = input.productPurchaseState
            .platformPurchaseWrapper
            .let { it as? AndroidPlatformPurchaseWrapper }
            ?.platformPurchase ?: return ConfirmBuyProVersionResult.Failure

        // Pending or unspecified purchases fail; only a completed payment goes on to
        // acknowledgement.
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
            return ConfirmBuyProVersionResult.Failure
        }

        // An already acknowledged purchase counts as a success
        val result = suspendCoroutine<ConfirmBuyProVersionResult> { continuation ->
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()

                // Any response code other than OK maps to Failure; suspendCoroutine waits with no
                // timeout until this callback runs.
                billingClient.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
                    continuation.resume(
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            ConfirmBuyProVersionResult.Success
                        } else {
                            ConfirmBuyProVersionResult.Failure
                        }
                    )
                }
            } else {
                continuation.resume(ConfirmBuyProVersionResult.Success)
            }
        }

        return when (result) {
            ConfirmBuyProVersionResult.Failure -> ConfirmBuyProVersionResult.Failure
            ConfirmBuyProVersionResult.Success -> {
                // Runs for both newly and previously acknowledged purchases, so repeating the
                // confirmation sets the same state again.
                proVersionStore.refreshState(
                    ProVersionState.PURCHASED
                )
                ConfirmBuyProVersionResult.Success
            }
        }
    }
}
