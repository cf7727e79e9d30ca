package by.dramelio.player.iptv.feature.billing.domain.model

/** A billing platform's parameters for opening its purchase flow. */
interface PlatformBillingFlowParams
