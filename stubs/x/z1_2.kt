// Stand-in for a compose foundation compiled suspend lambda under a shrunk name (ac.foundation.gestures): scrolls [state] by [b]
// (nothing animates here, so the scroll is immediate); [c] is the velocity the gesture ended with.
package x

import kotlinx.coroutines.CoroutineScope

class z1_2(private val state: ScrollableState, private val b: Float, @JvmField val c: Float, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.a(b)
    }
}
