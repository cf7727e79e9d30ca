// Compose's Modifier and alignments under shortened names (Compose stand-in).
package ui

typealias Modifier = androidx.compose.ui.Modifier

typealias Alignment = androidx.compose.ui.Alignment

typealias HorizontalAlignment = androidx.compose.ui.Alignment.Horizontal

typealias VerticalAlignment = androidx.compose.ui.Alignment.Vertical

object Alignments {
    @JvmField
    val center: Alignment = Alignment.Center

    @JvmField
    val start: HorizontalAlignment = Alignment.Start

    @JvmField
    val top: VerticalAlignment = Alignment.Top
}
