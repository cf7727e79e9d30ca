/*
 * Wraps a product id string so ids stay typed apart from other strings.
 */
package by.dramelio.player.iptv.feature.billing.domain.model

@JvmInline
value class ProductIdentifier(
    val id: String,
)
