/*
 * Defines the acknowledgement step for a Pro purchase as a suspend call that answers plain success
 * or failure.
 */
package app.billing3

/**
 * Acknowledges a completed purchase of Pro.
 */
interface ConfirmBuyProVersionUseCase {
    suspend fun acknowledgePurchase(input: ConfirmBuyProVersionInput): ConfirmBuyProVersionResult
}

sealed class ConfirmBuyProVersionResult {
    object Success : ConfirmBuyProVersionResult()
    object Failure : ConfirmBuyProVersionResult()
}
