/*
 * Wraps one MutableState in a no-argument action whose behaviour is chosen by kind. Kinds 0 to 3
 * read the state and derive a value from it; the others write a fixed value or toggle it, and any
 * kind above 10 sets true.
 */
package app.lazylist.content

import java.util.ArrayList

import androidx.navigation.NavBackStackEntry
import by.dramelio.player.iptv.feature.playlist.PlaylistScreenKt
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.MutableState

class StateActionLambda(
    val state: MutableState<Any?>,
    val kind: Int
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> StateHolderInfo(state.value as Function1<*, *>)
            1 -> (state.value as () -> Any?).invoke() as LazyItemProvider
            2 -> {
                val backStack = state.value as List<*>
                val composables = ArrayList<Any>()
                // Only back-stack entries whose destination uses the composable navigator are
                // kept, in order; any entry that is not a NavBackStackEntry throws.
                for (entry in backStack) {
                    if ((entry as NavBackStackEntry).destination.navigatorName == "composable") {
                        composables.add(entry)
                    }
                }
                composables
            }
            3 -> state.value as Boolean
            4 -> {
                // Toggling requires the current value to be a Boolean; null throws.
                state.value = !(state.value as Boolean)
                Unit
            }
            5 -> {
                state.value = false
                Unit
            }
            6 -> {
                state.value = true
                Unit
            }
            7 -> {
                state.value = null
                Unit
            }
            8 -> {
                PlaylistScreenKt.delayMillis
                state.value = true
                Unit
            }
            9 -> {
                state.value = false
                Unit
            }
            10 -> {
                state.value = null
                Unit
            }
            else -> {
                state.value = true
                Unit
            }
        }
    }
}
