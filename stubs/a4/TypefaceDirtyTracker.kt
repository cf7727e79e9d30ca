// Stand-in for compose ui's TypefaceDirtyTracker (ac.ui.text.platform).
package a4

import androidx.compose.runtime.State

/** Tracks a typeface that may still change: [d] is the typeface [result] holds when made. */
@Suppress("UNUSED_PARAMETER")
class TypefaceDirtyTracker(result: Any, previous: TypefaceDirtyTracker?) {
    @JvmField
    val d: Any = if (result is State<*>) result.value!! else result
}
