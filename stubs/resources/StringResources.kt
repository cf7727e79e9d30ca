// Compose's stringResource in its compiled form (composer last) under a renamed name (Compose stand-in).
package resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

object StringResources {
    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String = stringResource(id)
}
