/*
 * Pairs the screen's content view state with a view action that may be null, and toString labels
 * it State.
 */
package billing.subscription

import presentation.ViewAction
import presentation.ViewState

data class SubscriptionScreenState(
    val contentState: ViewState,
    val action: ViewAction?,
) {
    override fun toString(): String {
        return "State(contentState=$contentState, action=$action)"
    }
}
