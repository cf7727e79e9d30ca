// Stand-in for compose foundation's CoreTextField restart-input effect result under a shrunk name (ac.foundation.text): its onDispose does nothing.
package g0

import androidx.compose.runtime.DisposableEffectResult

class m_2 : DisposableEffectResult {
    override fun dispose() {
    }
}
