// PENDING (temporary): app/lazylist/content/StateActionLambda.kt, whose other kinds need the lazy-list files
// (LazyItemProvider, StateHolderInfo) not yet in the build; only kinds 4 and 5, which the profile's logout dialog uses.
package app.lazylist.content

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

/** Kind 4 flips the flag [state]; kind 5 sets it to false. */
class StateActionLambda(
    val state: MutableState<Any?>,
    val kind: Int
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            4 -> state.value = !(state.value as Boolean)
            5 -> state.value = false
        }
        return Unit
    }
}
