// Stand-in for compose ui's TypefaceDirtyTracker under its shrunk name (ac.ui.text.platform).
package a4

import androidx.compose.runtime.State

/** Tracks a typeface that may still change: [d] is the typeface [result] holds when made. */
@Suppress("UNUSED_PARAMETER")
class b_2(result: Any, previous: b_2?) {
    @JvmField
    val d: Any = if (result is State<*>) result.value!! else result
}
