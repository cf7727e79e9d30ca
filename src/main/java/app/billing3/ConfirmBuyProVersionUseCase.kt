package app.billing3

/**
 * Acknowledges a completed purchase of Pro (ChatApi).
 */
interface ConfirmBuyProVersionUseCase {
    suspend fun acknowledgePurchase(input: ConfirmBuyProVersionInput): ConfirmBuyProVersionResult
}

typealias ChatApi = ConfirmBuyProVersionUseCase

sealed class ConfirmBuyProVersionResult {
    object Success : ConfirmBuyProVersionResult()
    object Failure : ConfirmBuyProVersionResult()
}
