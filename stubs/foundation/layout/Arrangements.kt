// Compose foundation's PaddingValues and arrangements under renamed names (Compose stand-in).
package foundation.layout

typealias ContentPadding = androidx.compose.foundation.layout.PaddingValues

typealias HorizontalArrangement = androidx.compose.foundation.layout.Arrangement.Horizontal

typealias VerticalArrangement = androidx.compose.foundation.layout.Arrangement.Vertical
