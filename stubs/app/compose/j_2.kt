// Stand-in for compose foundation's Arrangement under a shrunk name (ac.foundation.layout, outside code that can't be had here).
package app.compose

import androidx.compose.foundation.layout.Arrangement

object j_2 {

    /** Arrangement.Top */
    @JvmField
    val c: Arrangement.Vertical = Arrangement.Top

    /** Arrangement.Start */
    @JvmField
    val a: Arrangement.Horizontal = Arrangement.Start

    /** Arrangement.Center */
    @JvmField
    val d: Arrangement.HorizontalOrVertical = Arrangement.Center
}
