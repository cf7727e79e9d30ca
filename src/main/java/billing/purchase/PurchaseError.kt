/*
 * Declares the buy screen's error objects, their alias names and a class-lookup helper.
 */
package billing.purchase

/** An error the buy screen shows (config.ClientConfigs). */
internal sealed class PurchaseError {
    /**
     * resolve just returns the Java class behind a Kotlin class reference.
     */
    companion object {
        /** The Java class a class reference names (R8 merged this helper into the same holder). */
        @JvmStatic
        fun resolve(kClass: kotlin.jvm.internal.ClassReference): Class<*> = kClass.jClass
    }
}

/** The purchase is pending (PendingPurchaseError). */
internal object PurchaseStillInProgress : PurchaseError()

/** The product cannot be bought (ProductUnavailableError). */
internal object PurchaseNotAvailable : PurchaseError()

/**
 * Each alias names the same object, so either name matches in a when or an is-check.
 */
internal typealias PendingPurchaseError = PurchaseStillInProgress
internal typealias ProductUnavailableError = PurchaseNotAvailable
