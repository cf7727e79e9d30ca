package by.dramelio.player.iptv.feature.billing.domain.model

/** A billing platform's purchase. */
interface PlatformPurchaseWrapper
