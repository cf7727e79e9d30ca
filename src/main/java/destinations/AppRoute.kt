/*
 * Base of navigation routes; subclasses supply only the base name and the pattern, while route and
 * path stay fixed.
 */
package destinations

/**
 * A navigation route: [baseName] names it, [pattern] is the route with its argument placeholders.
 */
abstract class AppRoute {
    abstract fun baseName(): String

    abstract fun pattern(): String

    /** The route as deep links and the nav graph name it. */
    fun route(): String = pattern()

    /** The route's path in a deep link (its base name; the arguments follow as a query). */
    fun path(): String = baseName()
}
