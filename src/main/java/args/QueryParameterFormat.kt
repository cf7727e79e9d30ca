/*
 * Exposes NavArgRouteFormatter as a function of one argument.
 */
package args

import app.playlist.navigation.NavArgRouteFormatter

/** Formats a route's argument as a deep link's query pair, name={name} (NavArgRouteFormatter). */
object QueryParameterFormat {
    /**
     * JvmField exposes INSTANCE as a plain field with no getter.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val INSTANCE = NavArgRouteFormatter as (Any?) -> CharSequence
}
