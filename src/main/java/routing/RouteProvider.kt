/*
 * Declares a source of route qualifiers.
 */
package routing

/** Gives the Koin qualifiers of a group of route types. */
interface RouteProvider {
    /**
     * The list is untyped, so callers must cast its elements.
     */
    fun routes(): List<*>
}
