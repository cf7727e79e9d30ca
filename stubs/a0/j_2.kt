// Stand-in for compose foundation's Arrangement under a shrunk name (ac.foundation.layout, outside code that can't be had here).
package a0

import androidx.compose.foundation.layout.Arrangement

object j_2 {

    /** Arrangement.Top */
    @JvmField
    val a: Arrangement.Vertical = Arrangement.Top
}
