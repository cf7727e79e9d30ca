// Stand-in for compose ui's stringResource under a shrunk merged holder (ac.ui.res, outside code that can't be had here).
package ec

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

object b_2 {

    /** stringResource(id) */
    @JvmStatic
    fun q(id: Int, composer: Composer): String = stringResource(id)
}
