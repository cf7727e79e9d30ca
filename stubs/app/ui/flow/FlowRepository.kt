// Stand-in for Compose foundation's InteractionSource under a renamed name (ac.foundation.interaction, outside code
// that can't be had here).
package app.ui.flow

import kotlinx.coroutines.flow.Flow

/** A source of interactions (presses, drags, focus): [events] emits each as it happens. */
interface FlowRepository {
    val events: Flow<Any?>
}
