// Compose's alignments under shortened names (Compose stand-in).
package ui

import androidx.compose.ui.Alignment

object Alignments {
    @JvmField
    val center: Alignment = Alignment.Center

    @JvmField
    val start: Alignment.Horizontal = Alignment.Start

    @JvmField
    val top: Alignment.Vertical = Alignment.Top
}
