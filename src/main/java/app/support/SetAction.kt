package app.support

import actions.AndroidContext

/**
 * Sets the pending action and also ends loading.
 */
data class SetAction(
    val action: AndroidContext,
) : ResultReceiver()
