/*
 * Three-way Pro status; exactly one value applies at a time.
 */
package by.dramelio.player.iptv.feature.billing.domain.model

/** Whether the user has Pro, may buy it, or cannot. */
enum class ProVersionState {
    NOT_AVAILABLE,
    AVAILABLE_TO_PURCHASE,
    PURCHASED,
}
