// Stand-in for compose foundation's remembered interaction source under a shrunk name (ac.foundation, outside code that can't be had here).
package wg

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

object h_2 {

    /** A new MutableInteractionSource, kept in the slot the caller just read. */
    @JvmStatic
    fun c(composer: Composer): MutableInteractionSource = MutableInteractionSource().also { composer.d0(it) }
}
