// Stand-in for compose foundation's Arrangement under a shrunk name (ac.foundation.layout, outside code that can't be had here).
package a0

import androidx.compose.foundation.layout.Arrangement

object j_2 {

    /** Arrangement.Top */
    @JvmField
    val a: Arrangement.Vertical = Arrangement.Top

    /** Arrangement.Top, with no spacing. */
    @JvmField
    val c: h_2 = object : h_2 {
        override fun a(): Float = 0f

        override fun toString() = "Arrangement#Top"
    }
}
