/*
 * Supplies the builder blocks for the routes' string arguments. All three share one setup.
 */
package app.nav.routes

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * The route arguments: each is a string that may be missing, so the screen gets null for it
 * (the nav graph turns a missing mode or url into "" and rejects a missing playlist id).
 */
object ArgTypes {
    /**
     * JvmField exposes each block as a plain static field, so Java callers need no getter.
     */
    @JvmField
    val MODE: (NavArgumentBuilder) -> Unit = ::nullableString

    @JvmField
    val URL: (NavArgumentBuilder) -> Unit = ::nullableString

    @JvmField
    val PLAYLIST_ID: (NavArgumentBuilder) -> Unit = ::nullableString

    /**
     * With nullable set, a route opened without this argument yields null rather than failing.
     */
    private fun nullableString(argument: NavArgumentBuilder) {
        argument.type = NavType.StringType
        argument.nullable = true
    }
}
