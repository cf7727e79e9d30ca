package app.billing3

import stores.ObjectRepository

/**
 * Bound in Koin over the billing flow params store; no first-commit code calls it.
 */
class ChatLocalSource(
    val repository: ObjectRepository,
)
