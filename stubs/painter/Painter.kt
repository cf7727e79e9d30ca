// Compose's Painter under its shortened name (Compose stand-in).
package painter

typealias Painter = androidx.compose.ui.graphics.painter.Painter
