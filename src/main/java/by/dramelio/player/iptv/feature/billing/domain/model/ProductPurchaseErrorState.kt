/*
 * Thirteen outcomes of a purchase flow that ends without a purchase; a when over them must handle
 * each constant.
 */
package by.dramelio.player.iptv.feature.billing.domain.model

/** Why a purchase flow ended without a purchase, one per billing response code. */
enum class ProductPurchaseErrorState {
    USER_CANCELED,
    SERVICE_UNAVAILABLE,
    BILLING_UNAVAILABLE,
    ITEM_UNAVAILABLE,
    DEVELOPER_ERROR,
    ERROR,
    ITEM_ALREADY_OWNED,
    ITEM_NOT_OWNED,
    SERVICE_DISCONNECTED,
    SERVICE_TIMEOUT,
    FEATURE_NOT_SUPPORTED,
    NETWORK_ERROR,
    UNKNOWN,
}
