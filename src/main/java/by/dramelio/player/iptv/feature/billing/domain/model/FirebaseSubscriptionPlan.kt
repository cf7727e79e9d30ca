/*
 * Every field has a default, so @JvmOverloads also produces a no-argument constructor for
 * deserializers that need one.
 */
package by.dramelio.player.iptv.feature.billing.domain.model

data class FirebaseSubscriptionPlan @JvmOverloads constructor(
    val productId: String = "",
    val subscriptionFrequency: String = "",
    val price: String = "",
    val currency: String = "",
    val discount: Int? = null
)
