/*
 * Wraps a BigDecimal amount so prices stay typed apart from plain numbers.
 */
package by.dramelio.player.iptv.feature.billing.domain.model

import java.math.BigDecimal

@JvmInline
value class Price(
    val price: BigDecimal,
)
