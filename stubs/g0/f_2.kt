// Stand-in for a compose foundation text composable of one modifier under a shrunk holder (ac.foundation.text: the cursor handle,
// a renderer's drawing): nothing is drawn, the handle's box is recorded.
package g0

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object f_2 {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun b(modifier: Modifier, composer: Composer, changed: Int) = Box(modifier)
}
