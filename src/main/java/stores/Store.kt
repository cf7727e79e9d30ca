package stores

/**
 * Bound in Koin as a single, built with kind 0; nothing calls it.
 */
class Store(
    val kind: Int,
)
