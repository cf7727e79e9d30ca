package billing.purchase

/** An error the buy screen shows (config.ClientConfigs). */
internal sealed class PurchaseError

/** The purchase is pending (PendingPurchaseError). */
internal object PurchaseStillInProgress : PurchaseError()

/** The product cannot be bought (ProductUnavailableError). */
internal object PurchaseNotAvailable : PurchaseError()

internal typealias PendingPurchaseError = PurchaseStillInProgress
internal typealias ProductUnavailableError = PurchaseNotAvailable
