// Stand-in for navigation-compose's NavHost effect result (C): the lifecycle owner effect has nothing to undo.
package navhost

import androidx.compose.runtime.DisposableEffectResult

class EmptyEffectResult : DisposableEffectResult {
    override fun dispose() = Unit
}
