/*
 * Holds one shared map from each subscription product to its active subscription; the concurrent
 * map lets threads read and write it at the same time.
 */
package app.billing.cache

import by.dramelio.player.iptv.feature.billing.domain.model.ActiveSubscriptionProduct
import by.dramelio.player.iptv.feature.billing.domain.model.SubscriptionProduct
import java.util.concurrent.ConcurrentHashMap

/** The user's active subscriptions, by product, as last synced. */
class Cache {
    @JvmField
    val activeSubscriptions: MutableMap<SubscriptionProduct, ActiveSubscriptionProduct> = ConcurrentHashMap()
}
