// Stand-in for compose runtime's rememberSaveableStateHolder in compiled form under a shrunk holder (ac.runtime.saveable).
package f9

import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember

/**
 * Plain remember, so nothing survives activity recreation, unlike Compose's rememberSaveable
 * holder.
 */
object d_2 {

    /** rememberSaveableStateHolder(): a holder kept across passes, with nothing saved yet. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun o(composer: Composer): lazylayout.StateHolder = remember { lazylayout.StateHolder(null, emptyMap()) }
}
