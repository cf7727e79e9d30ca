// Stand-in for Compose's font loading strategy (a renderer the project cannot run): 0 blocking, 1 optional local, 2 async.
package fontloading

object TimeoutConfig {
    @JvmStatic
    fun matches(strategy: Int, other: Int): Boolean = strategy == other

    @JvmStatic
    fun describe(strategy: Int): String = when (strategy) {
        0 -> "Blocking"
        1 -> "Optional"
        2 -> "Async"
        else -> "Invalid(value=$strategy)"
    }
}
