/*
 * Turns purchase effects into follow-up messages for the reducer and runs the side work each one
 * needs. PurchaseStarted only sends an event with the product name and returns no message.
 * PurchaseCompleted acknowledges the purchase and returns the navigation-back message.
 * LaunchBuyProductEffect queries the catalog and returns either an ActionMsg wrapping
 * LaunchBuyFlow or ProductNotFound. A null result means nothing is fed back.
 */
package billing.purchase

import analytics.ConfigEvent
import config.ConfigRepository
import app.billing3.ConfirmBuyProVersionUseCase
import app.billing3.ConfirmBuyProVersionInput
import billing.NoProductExists
import app.billing3.BillingDetailsSource
import app.billing3.ProductExists
import app.state.EffectProcessor

internal class PurchaseEffectHandler(
    private val eventSink: ConfigRepository,
    private val purchaseRunner: ConfirmBuyProVersionUseCase,
    private val catalog: BillingDetailsSource,
) : EffectProcessor<PurchaseEffect, PurchaseMsg?> {

    override suspend fun process(event: PurchaseEffect): PurchaseMsg? =
        handleEffect(event)

    private suspend fun handleEffect(event: PurchaseEffect): PurchaseMsg? = when (event) {
        is PurchaseStarted -> {
            eventSink.send(
                ConfigEvent(
                    mapOf(
                        EVENT_PARAM_PRODUCT to event.product.productName,
                    ),
                )
            )
            null
        }

        is PurchaseCompleted -> {
            // the acknowledgement result is not inspected
            purchaseRunner.acknowledgePurchase(ConfirmBuyProVersionInput(event.purchasedState))
            // Returned after the acknowledge call finishes; the reducer answers it by setting
            // LoadingAction.
            ACTION_BILLING_NAVIGATION_BACK_FROM_PURCHASE
        }

        is LaunchBuyProductEffect -> {
            when (val details = catalog.products.getBillingDetails(event.product)) {
                is ProductExists -> {
                    ActionMsg(
                        LaunchBuyFlow(
                            product = details.product,
                            platformBillingFlowParams = details.platformBillingFlowParams,
                        )
                    )
                }

                is NoProductExists -> {
                    // A missing product becomes an error in state rather than an exception.
                    ProductNotFound()
                }
            }
        }
    }

    companion object {
        private const val EVENT_PARAM_PRODUCT = "product"
    }
}
