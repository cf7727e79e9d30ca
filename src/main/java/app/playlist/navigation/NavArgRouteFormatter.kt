/*
 * Formats a named nav argument as a "name={name}" placeholder pair; for the name url it returns
 * url={url}.
 */
package app.playlist.navigation

import d7.NamedNavArgument as NamedNavArgument
import kotlin.jvm.internal.Lambda

object NavArgRouteFormatter : Lambda<CharSequence>(1), (NamedNavArgument) -> CharSequence {
    override fun invoke(navArgument: NamedNavArgument): CharSequence {
        val key = navArgument.name
        return "$key={$key}"
    }
}
