package destinations

/**
 * A navigation route: [baseName] names it, [pattern] is the route with its argument placeholders.
 */
abstract class ImmutableLists {
    abstract fun baseName(): String

    abstract fun pattern(): String

    /** The route as deep links and the nav graph name it. */
    fun route(): String = pattern()
}
