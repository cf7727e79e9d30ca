// Stand-in for a compose animation merged (R8) lambda class under a renamed name (ac.animation): kind 20 is AnimatedContent's
// per-content DisposableEffect; when the content leaves, its target state [second] is dropped from the visible list [first] and
// from the size map of the transition scope [third].
package app.compose

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.snapshots.SnapshotStateList

class DrawLambda(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) :
    (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        check(kind == 20) { "Unknown kind $kind" }
        return scope.onDispose {
            (first as SnapshotStateList<Any?>).remove(second)
            (third as v.AnimatedVisibilityState).targetMap.remove(second)
        }
    }
}
