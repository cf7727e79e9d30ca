package app.navigation

import kotlin.jvm.internal.Lambda
import screens.Screen
import playlist.PlaylistMode

class NavigationAction(
    @JvmField val navigator: NavController,
    @JvmField val mode: Int,
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        when {
            mode == 0 -> {
                // Mode 0 returns a new object instead of Unit.
                return androidx.navigation.NavOptionsBuilder()
            }
            mode == 1 -> {
                navigator.k()
            }
            mode == 2 -> {
                // This only checks that an PlaylistMode keyed "playlist_url" exists. The route
                // always carries an empty url parameter.
                if (PlaylistMode.entries.any { it.value == "playlist_url" }) {
                    navigator.j("upload_playlist?mode=${"playlist_url"}&url=")
                } else {
                    // Throws when no PlaylistMode is keyed "playlist_url".
                    throw NoSuchElementException("Collection contains no element matching the predicate.")
                }
            }
            else -> {
                navigator.j("subscriptions", ScreenNavOptions.singleTop(Screen.SUBSCRIPTIONS))
            }
        }
        return Unit
    }
}
