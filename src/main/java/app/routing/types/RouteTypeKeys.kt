/*
 * Three keys in declaration order: TOP_LEVEL is 0, NESTED_FIRST is 1, NESTED_SECOND is 2.
 */
package app.routing.types

/** The keys of the route type groups: the top level one and the two nested ones. */
enum class RouteTypeKeys {
    TOP_LEVEL,
    NESTED_FIRST,
    NESTED_SECOND,
}
