package app.billing3

import stores.ObjectRepository

/**
 * Bound in Koin over the billing flow params store; nothing else gets it.
 */
class ChatLocalSource(
    val repository: ObjectRepository,
)
