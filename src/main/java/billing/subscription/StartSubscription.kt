/*
 * View action carrying the one product to start a subscription with.
 */
package billing.subscription

import by.dramelio.player.iptv.feature.billing.domain.model.Product
import presentation.ViewAction

data class StartSubscription(
    val product: Product
) : ViewAction()
