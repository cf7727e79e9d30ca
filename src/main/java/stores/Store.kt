package stores

/**
 * Bound in Koin as a single, built with kind 0; no first-commit code calls it.
 */
class Store(
    val kind: Int,
)
